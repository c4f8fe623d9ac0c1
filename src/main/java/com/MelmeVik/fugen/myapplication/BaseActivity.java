/*
 * Base activity that screens extend to get a navigation drawer, a toolbar, the options menu and a
 * login check. A subclass first calls setContentView with a layout that holds drawer_layout,
 * left_drawer and toolbar_actionbar, then onCreateDrawer, then setUpActionBar, as Content_details
 * does. onCreateDrawer fills the drawer with fourteen titles and checks the session. A drawer tap
 * closes the drawer and, 200 ms later, starts the matching screen or logs out. logoutUser clears
 * the login flag and the stored users, then replaces the current screen with the login screen.
 */
package com.MelmeVik.fugen.myapplication;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.MelmeVik.fugen.myapplication.helper.SQLiteHandler;
import com.MelmeVik.fugen.myapplication.helper.SessionManager;

public class BaseActivity extends ActionBarActivity {
    /**
     * db and session are created only in onCreateDrawer, and logoutUser uses both, so logoutUser
     * may run only after onCreateDrawer.
     */
    private SQLiteHandler db;
    private SessionManager session;
    /**
     * Filled lazily by getActionBarToolbar and reused by setUpActionBar.
     */
    protected Toolbar mActionBarToolbar;
    /**
     * drawerLayout and drawerList are assigned in setupNavDrawer and read by the toolbar
     * navigation listener, so that listener depends on onCreateDrawer having run.
     */
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    /**
     * Call after setContentView, because setupNavDrawer looks its views up in the inflated layout.
     * The drawer is built before the session check, so it is already wired even when the user is
     * sent to login.
     */
    protected void onCreateDrawer() {
        setupNavDrawer();

        db = new SQLiteHandler(getApplicationContext());
        session = new SessionManager(getApplicationContext());

        // When the session is not logged in, logoutUser starts the login screen and calls finish.
        // This method still returns normally, so the caller's onCreate goes on to run afterwards.
        if (!session.isLoggedIn()) {
            logoutUser();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main supplies the action_settings item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            // The settings item opens Post_bef, the same screen as drawer position 12.
            case R.id.action_settings:

                startActivity(new Intent(this,Post_bef.class));
                return true;

            default:
                // Any other item id goes to the default handling of the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Looks up toolbar_actionbar once and installs it as the support action bar. If the layout has
     * no such view, it returns null and repeats the lookup on the next call.
     */
    protected Toolbar getActionBarToolbar() {
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
            }
        }
        return mActionBarToolbar;
    }

    /**
     * Installs the toolbar with the given title; its ic_drawer navigation icon toggles the drawer.
     * Call after onCreateDrawer, which looks up the drawer views.
     */
    protected void setUpActionBar(int title){
        mActionBarToolbar = getActionBarToolbar();




        // title is a string resource id, resolved here. The layout must contain toolbar_actionbar,
        // or mActionBarToolbar is null at this point.
        mActionBarToolbar.setTitle(getResources().getString(title));
        setSupportActionBar(mActionBarToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Set after setDisplayHomeAsUpEnabled, so the ic_drawer icon replaces the up arrow as the
        // navigation icon.
        mActionBarToolbar.setNavigationIcon(R.drawable.ic_drawer);
        mActionBarToolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Whether the drawer is open is judged by whether its list is shown. A
                        // shown list closes the drawer from the start edge; otherwise the drawer
                        // opens from that edge.
                        if (drawerList.isShown()) {
                            drawerLayout.closeDrawer(Gravity.START);
                        } else {
                            drawerLayout.openDrawer(Gravity.START);
                        }

                    }
                });
    }

    private void setupNavDrawer() {

        // Both ids must exist in the current layout. The views are kept in public fields for the
        // toolbar listener.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.left_drawer);

        // The positions in this array drive the click switch below. title_section12 is left out,
        // so position 12 shows title_section13 and position 13 shows title_section14; fourteen
        // entries in all, numbered 0 to 13.
        drawerList.setAdapter(new ArrayAdapter <>(this, R.layout.navi_list_item, R.id.nvitem, new String[] {
                getString(R.string.title_section0),
                getString(R.string.title_section1),
                getString(R.string.title_section2),
                getString(R.string.title_section3),
                getString(R.string.title_section4),
                getString(R.string.title_section5),
                getString(R.string.title_section6),
                getString(R.string.title_section7),
                getString(R.string.title_section8),
                getString(R.string.title_section9),
                getString(R.string.title_section10),
                getString(R.string.title_section11),
                getString(R.string.title_section13),
                getString(R.string.title_section14)
        }));

        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView <?> parent, View view, final int position, long id) {
                // The drawer starts closing before the delayed launch is posted.
                drawerLayout.closeDrawer(Gravity.START);
                // Start the next screen after the drawer has begun closing
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each case from 0 to 12 starts its activity with
                        // FLAG_ACTIVITY_NO_ANIMATION added, then requests the push_left_in and
                        // push_left_out pair with overridePendingTransition. A position outside 0
                        // to 13 does nothing.
                        switch (position) {
                            case 0:
                                // Position 0 opens the home screen, the first drawer entry.
                                Intent in = new Intent(BaseActivity.this, HomeActivity.class);
                                startActivity(in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                break;
                            case 1:
                                Intent intent1 = new Intent(BaseActivity.this, Teste.class);
                                startActivity(intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                break;
                            case 2:
                                Intent intent2 = new Intent(BaseActivity.this, Teste2.class);
                                startActivity(intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                break;
                            case 3:
                                Intent intent3 = new Intent(BaseActivity.this, Teste3.class);
                                startActivity(intent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                break;
                            case 4:
                                Intent intent4 = new Intent(BaseActivity.this, Govt_Note.class);
                                startActivity(intent4.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                break;
                            case 5:
                                Intent in5= new Intent(BaseActivity.this,Events.class);
                                startActivity(in5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;
                            case 6:
                                Intent in6= new Intent(BaseActivity.this,Education.class);
                                startActivity(in6.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;
                            case 7:
                                Intent in7= new Intent(BaseActivity.this,Jobs.class);
                                startActivity(in7.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;
                            case 8:
                                Intent in8= new Intent(BaseActivity.this,Automobile.class);
                                startActivity(in8.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;
                            case 9:
                                Intent in9= new Intent(BaseActivity.this,Hero.class);
                                startActivity(in9.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;
                            case 10:
                                Intent in10= new Intent(BaseActivity.this,Health.class);
                                startActivity(in10.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;
                            case 11:
                                Intent in11= new Intent(BaseActivity.this,Women.class);
                                startActivity(in11.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;
                            case 12:

                                Intent in12= new Intent(BaseActivity.this,Post_bef.class);
                                startActivity(in12.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                                break;

                            // Position 13, the last entry, shows title_section14 and logs out
                            // instead of opening a screen.
                            case 13:
                                logoutUser();
                                break;

                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * Logging out the user. Will set isLoggedIn flag to false in shared
     * preferences Clears the user data from sqlite users table
     * */
    private void logoutUser() {
        // The flag is cleared and the user rows are deleted before the login screen starts. finish
        // then removes this screen, so Back does not return to it.
        session.setLogin(false);

        db.deleteUsers();

        // Launching the login activity
        Intent intent = new Intent(BaseActivity.this, Activity_Login.class);
        startActivity(intent);
        finish();
    }

}
