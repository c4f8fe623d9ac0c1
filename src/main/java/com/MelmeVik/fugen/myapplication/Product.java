/*
 * Gson fills these public fields from feed items whose JSON keys match their names.
 */
package com.MelmeVik.fugen.myapplication;

import java.io.Serializable;

/**
 * Serializable so ProductAdapter can pass it to Content_details as the "product" extra.
 */
public class Product implements Serializable {
    public String name,detail,poster;
}
