/*
 * Shows one server feed as a vertical list beside the navigation drawer. Subclasses pass a title
 * and a feed file to the protected constructor, and may override adapter for another item type;
 * the no-argument constructor gives the home feed. onCreate sets up the layout, drawer and title.
 * loadFeed then downloads the feed on a worker thread, builds the adapter there and sets it on the
 * RecyclerView on the main thread.
 */
package com.MelmeVik.fugen.myapplication;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * The launcher and the list screen of the drawer: it shows the items of one feed of the server.
 * Each other list screen extends it, naming its title and feed, and its adapter where its items
 * are not Products.
 */
public class HomeActivity extends BaseActivity {
    /**
     * ProductAdapter writes the same prefix out again for poster URLs, so the two must change
     * together.
     */
    static final String BASE_URL = "http://media.example/pollachiapp/";
    private final int title;
    private final String feed;
    RecyclerView recyclerView;

    /**
     * Android creates activities through a public no-argument constructor, so each subclass needs
     * one.
     */
    public HomeActivity() {
        this(R.string.title_section0, "home.json");
    }

    protected HomeActivity(int title, String feed) {
        this.title = title;
        this.feed = feed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        super.onCreateDrawer();
        setUpActionBar(title);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadFeed();
    }

    /** Makes the adapter for the feed's JSON array. */
    protected RecyclerView.Adapter adapter(String json) {
        return new ProductAdapter(this, items(json, Product[].class));
    }

    /** Reads a feed's JSON array; the field names are the item class's public fields. */
    protected static <T> ArrayList<T> items(String json, Class<T[]> type) {
        // A JSON array of n objects gives n items; the ArrayList copy can grow, unlike the
        // fixed-size view that Arrays.asList returns.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    /** Reads a server's whole answer as UTF-8 and closes its stream. */
    static String read(InputStream in) throws IOException {
        try {
            // The \A delimiter matches only at the start, so next() returns the whole stream as
            // one token; an empty stream makes next() throw.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }

    // The feed is fetched and read off the main thread; a feed that fails shows a short Toast.
    private void loadFeed() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = read(new URL(BASE_URL + feed).openStream());
                    // adapter runs here on the worker thread, so overrides of it must not touch
                    // views.
                    final RecyclerView.Adapter adapter = adapter(json);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.setAdapter(adapter);
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(HomeActivity.this, R.string.feed_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
