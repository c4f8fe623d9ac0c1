/*
 * Serializable movie record, handed to the next screen inside an Intent extra.
 */
package com.MelmeVik.fugen.myapplication;

import java.io.Serializable;

public class Cinima implements Serializable{
    public String movie_name,tr_name,link,poster;
    public int id;
}
