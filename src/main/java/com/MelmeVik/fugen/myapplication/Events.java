/*
 * Shows events.json as Product cards with HomeActivity's default adapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 5: the events.json feed.
 */
public class Events extends HomeActivity {
    public Events() {
        super(R.string.title_section5, "events.json");
    }
}
