/*
 * Detail screen for one Product, received as the Serializable "product" extra, showing its poster,
 * name and detail. It uses BaseActivity for the drawer and toolbar. Back is handled with a
 * two-press rule and a 2-second timer.
 */
package com.MelmeVik.fugen.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

public class Content_details extends BaseActivity {
    final String TAG="";
    ImageView ivposter;
    TextView tvName, tvDetail;
    /**
     * Set by the first Back press and cleared by the delayed Runnable 2000 ms later.
     */
    Boolean twice=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_detail);
        // Runs after setContentView so the drawer views exist, and before setUpActionBar, as that
        // method requires.
        super.onCreateDrawer();

        setUpActionBar(R.string.title_section6);

        ivposter = (ImageView) findViewById(R.id.imageView);
        tvName = (TextView) findViewById(R.id.textView);
        tvDetail = (TextView) findViewById(R.id.textView2);

        // Without the extra, the views keep whatever the layout gives them.
        if (getIntent().getSerializableExtra("product") != null) {
            Product product = (Product) getIntent().getSerializableExtra("product");
            String full_url = "http://media.example/pollachiapp/"+product.poster;
            Picasso.with(this).load(full_url)
                    .placeholder(R.drawable.ic_launcher)
                    .error(android.R.drawable.stat_notify_error)
                    .into(ivposter);
            tvName.setText(product.name);
            tvDetail.setText(product.detail);

        }
    }
    @Override
    public void onBackPressed() {
        Log.d(TAG, "Click");
        // A second press while twice is true brings the home screen forward, finishes this screen
        // and ends the process with System.exit.
        if (twice) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(startMain);
            finish();
            System.exit(0);
        }
        // First press: set the flag and show the toast, then post a Runnable that clears the flag
        // and finishes this screen 2000 ms later. So one press alone also closes the screen after
        // two seconds.
        twice = true;
        Log.d(TAG, "Twice=" + twice);
        Toast.makeText(this, "Please Press Back again to EXIT", Toast.LENGTH_LONG).show();


        new Handler().postDelayed(new Runnable() {
            public void run() {

                twice = false;

                finish();
                Log.d(TAG, "Twice=" + twice);
            }
        }, 2000);
    }
}
