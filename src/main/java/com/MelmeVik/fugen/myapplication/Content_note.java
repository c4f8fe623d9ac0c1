/*
 * Detail screen for one Govt note, received as the Serializable "note" extra, showing its poster,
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

public class Content_note extends BaseActivity {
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
        if (getIntent().getSerializableExtra("note") != null) {
            Govt note = (Govt) getIntent().getSerializableExtra("note");
            // The poster file name is appended to the govt_note folder path, the same one
            // GovtAdapter uses.
            String full_url = "http://media.example/pollachiapp/admin/govt_note/"+note.poster;
            Picasso.with(this).load(full_url)
                    .placeholder(R.drawable.ic_launcher)
                    .error(android.R.drawable.stat_notify_error)
                    .into(ivposter);
            tvName.setText(note.name);
            tvDetail.setText(note.detail);

        }
    }
    @Override
    public void onBackPressed() {
        Log.d(TAG, "Click");
        // A second press within the window brings the home screen forward, finishes this screen
        // and ends the process with System.exit.
        if (twice) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(startMain);
            finish();
            System.exit(0);
        }
        // First press: set the flag and show the toast. 2000 ms later, finish this screen and then
        // clear the flag, so one press alone also closes it.
        twice = true;
        Log.d(TAG, "Twice=" + twice);
        Toast.makeText(this, "Please Press Back again to EXIT", Toast.LENGTH_LONG).show();


        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
                twice = false;

                Log.d(TAG, "Twice=" + twice);
            }
        }, 2000);
    }
}
