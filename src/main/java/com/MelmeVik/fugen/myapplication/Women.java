/*
 * Lists women.json as Product cards via HomeActivity's default adapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 11: the women.json feed.
 */
public class Women extends HomeActivity {
    public Women() {
        super(R.string.title_section11, "women.json");
    }
}
