/*
 * Lists posts.json as Product cards under the title_section13 string, using the inherited adapter.
 */
package com.MelmeVik.fugen.myapplication;

/**
 * Drawer position 12 and the toolbar's Settings item: the posts.json feed.
 */
public class Post_bef extends HomeActivity {
    public Post_bef() {
        super(R.string.title_section13, "posts.json");
    }
}
