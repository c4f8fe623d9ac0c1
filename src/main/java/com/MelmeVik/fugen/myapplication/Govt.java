/*
 * Serializable government note record, carried to Content_note as the "note" extra.
 */
package com.MelmeVik.fugen.myapplication;

import java.io.Serializable;

public class Govt implements Serializable {
    public String name,detail,poster,date,note;
    public int id;
}
