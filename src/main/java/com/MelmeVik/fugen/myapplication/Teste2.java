/*
 * Lists news.json as Product cards through HomeActivity's default adapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 2: the news.json feed.
 */
public class Teste2 extends HomeActivity {
    public Teste2() {
        super(R.string.title_section2, "news.json");
    }
}
