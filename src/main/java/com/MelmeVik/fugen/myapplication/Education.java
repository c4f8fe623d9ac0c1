/*
 * Lists education.json as Product cards using HomeActivity's inherited ProductAdapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 6: the education.json feed.
 */
public class Education extends HomeActivity {
    public Education() {
        super(R.string.title_section6, "education.json");
    }
}
