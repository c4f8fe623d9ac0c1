/*
 * Lists automobile.json as Product cards through HomeActivity's default adapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 8: the automobile.json feed.
 */
public class Automobile extends HomeActivity {
    public Automobile() {
        super(R.string.title_section8, "automobile.json");
    }
}
