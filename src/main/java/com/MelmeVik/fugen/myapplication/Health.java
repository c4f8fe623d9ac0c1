/*
 * Shows health.json as Product cards, with the adapter inherited unchanged.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 10: the health.json feed.
 */
public class Health extends HomeActivity {
    public Health() {
        super(R.string.title_section10, "health.json");
    }
}
