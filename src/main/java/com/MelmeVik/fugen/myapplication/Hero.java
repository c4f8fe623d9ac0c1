/*
 * Lists hero.json as Product cards via the inherited ProductAdapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 9: the hero.json feed.
 */
public class Hero extends HomeActivity {
    public Hero() {
        super(R.string.title_section9, "hero.json");
    }
}
