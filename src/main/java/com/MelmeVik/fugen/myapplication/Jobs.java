/*
 * Lists jobs.json as Product cards via HomeActivity's default adapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 7: the jobs.json feed.
 */
public class Jobs extends HomeActivity {
    public Jobs() {
        super(R.string.title_section7, "jobs.json");
    }
}
