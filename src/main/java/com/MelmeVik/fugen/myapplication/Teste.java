/*
 * Overrides adapter so that cinema.json is read as Cinima items and shown through CinimaAdapter.
 */
package com.MelmeVik.fugen.myapplication;

import android.support.v7.widget.RecyclerView;

/**
 * Drawer position 1: the cinema.json feed of Cinima items.
 */
public class Teste extends HomeActivity {
    public Teste() {
        super(R.string.title_section1, "cinema.json");
    }

    @Override
    protected RecyclerView.Adapter adapter(String json) {
        return new CinimaAdapter(this, items(json, Cinima[].class));
    }
}
