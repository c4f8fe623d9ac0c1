/*
 * Shows the web page of one Cinima item. The "link" extra holds the whole serialized Cinima, and
 * only its link field is loaded, in a WebView that fills the screen.
 */
package com.MelmeVik.fugen.myapplication;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page at the link of the Cinima passed in the "link" extra by CinimaAdapter.
 */
public class Cinima_book extends ActionBarActivity {
    /**
     * Package-visible, so DrawerScreensTest can read the URL it loaded.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // Links of the page open in this WebView too.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Cinima cinima = (Cinima) getIntent().getSerializableExtra("link");
        webView.loadUrl(cinima.link);
    }
}
