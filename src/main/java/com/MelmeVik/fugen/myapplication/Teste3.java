/*
 * Shows offers.json as Product cards with the inherited ProductAdapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 3: the offers.json feed.
 */
public class Teste3 extends HomeActivity {
    public Teste3() {
        super(R.string.title_section3, "offers.json");
    }
}
