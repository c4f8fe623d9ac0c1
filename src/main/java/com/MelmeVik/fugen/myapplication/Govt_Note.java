/*
 * Overrides adapter so that govt_note.json is read as Govt items and shown through GovtAdapter
 * instead of Product cards.
 */
package com.MelmeVik.fugen.myapplication;

import android.support.v7.widget.RecyclerView;

/**
 * Drawer position 4: the govt_note.json feed of Govt items.
 */
public class Govt_Note extends HomeActivity {
    public Govt_Note() {
        super(R.string.title_section4, "govt_note.json");
    }

    @Override
    protected RecyclerView.Adapter adapter(String json) {
        return new GovtAdapter(this, items(json, Govt[].class));
    }
}
