/*
 * Robolectric tests of the list screens against the local test server. Each test builds a screen,
 * waits through TestSupport for the feed to arrive or the drawer delay to pass, and checks the
 * next started activity and what it shows. The server starts once per class. The login flag is set
 * before every test so that the screens open instead of sending the user to Activity_Login.
 */
package com.MelmeVik.fugen.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void logIn() {
        TestSupport.logIn();
    }

    @Test
    public void sectionListsItsFeedAndOpensTheProduct() throws Exception {
        Teste2 news = Robolectric.buildActivity(Teste2.class).setup().get();
        assertEquals("News", news.mActionBarToolbar.getTitle().toString());
        // 2 is the number of items the news feed of the test server must have; tapFirstPoster
        // waits until exactly that many cards are laid out, so a feed with more or fewer items
        // times out.
        Intent detail = TestSupport.tapFirstPoster(news, 2);
        assertEquals(Content_details.class.getName(), detail.getComponent().getClassName());

        Content_details details = Robolectric.buildActivity(Content_details.class, detail).setup().get();
        // These texts come from the first item of the news feed, passed along as the "product"
        // extra.
        assertEquals("Market opens", ((TextView) details.findViewById(R.id.textView)).getText().toString());
        assertEquals("The new market opens on Monday.", ((TextView) details.findViewById(R.id.textView2)).getText().toString());

        // One Back press on Content_details only shows the exit prompt, and the test checks its
        // text.
        details.onBackPressed();
        assertEquals("Please Press Back again to EXIT", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedThatFailsShowsAToastAndTheScreenStays() throws Exception {
        Jobs jobs = Robolectric.buildActivity(Jobs.class).setup().get();
        // Relies on jobs.json not loading from the test server; the failure arrives as a Toast
        // posted by the worker thread, so the test waits for it.
        TestSupport.waitUntil(() -> jobs.getString(R.string.feed_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(jobs.isFinishing());
    }

    @Test
    public void drawerOpensTheScreenOfItsPosition() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Teste.class.getName(), TestSupport.drawerTo(home, 1).getComponent().getClassName());
        // Positions follow the drawer's order: 1 opens Teste, 11 opens Women and 12 opens
        // Post_bef.
        assertEquals(Women.class.getName(), TestSupport.drawerTo(home, 11).getComponent().getClassName());
        assertEquals(Post_bef.class.getName(), TestSupport.drawerTo(home, 12).getComponent().getClassName());
    }

    @Test
    public void settingsItemOpensPosts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.onOptionsItemSelected(home.mActionBarToolbar.getMenu().findItem(R.id.action_settings));
        assertEquals(Post_bef.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void govtNotesListAndOpenANote() throws Exception {
        Govt_Note notes = Robolectric.buildActivity(Govt_Note.class).setup().get();
        Intent detail = TestSupport.tapFirstPoster(notes, 2);
        assertEquals(Content_note.class.getName(), detail.getComponent().getClassName());

        Content_note note = Robolectric.buildActivity(Content_note.class, detail).setup().get();
        assertEquals("Water supply", ((TextView) note.findViewById(R.id.textView)).getText().toString());
        assertEquals("No water on Sunday.", ((TextView) note.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void cinemaListsFilmsAndOpensTheBookingPage() throws Exception {
        Teste cinema = Robolectric.buildActivity(Teste.class).setup().get();
        Intent book = TestSupport.tapFirstPoster(cinema, 2);
        assertEquals(Cinima_book.class.getName(), book.getComponent().getClassName());

        Cinima_book page = Robolectric.buildActivity(Cinima_book.class, book).setup().get();
        // Cinima_book loads the first cinema item's link unchanged, so this must be that item's
        // link in the test feed.
        assertEquals("http://media.example/pollachiapp/book/1", shadowOf(page.webView).getLastLoadedUrl());
    }
}
