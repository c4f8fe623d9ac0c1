/*
 * Tests Activity_Login and the drawer's logout against the local server, checking the Toast text,
 * the next started activity, the session flag and the user table. Robolectric starts each test
 * with fresh preferences and a fresh database, so users gives 0 unless the test itself stores the
 * fixed email.
 */
package com.MelmeVik.fugen.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.MelmeVik.fugen.myapplication.helper.SQLiteHandler;
import com.MelmeVik.fugen.myapplication.helper.SessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    private static int users() {
        SQLiteHandler db = new SQLiteHandler(RuntimeEnvironment.getApplication());
        // Counts rows for the one email the tests use, so a good login must store exactly the
        // email the server sent back.
        Cursor c = db.getReadableDatabase().rawQuery("SELECT name FROM user WHERE email = ?", new String[] {"ravi@example.com"});
        int n = c.getCount();
        c.close();
        db.close();
        return n;
    }

    /**
     * setup runs onCreate first, so the listener exists when the button is clicked. The click
     * returns at once while checkLogin goes on in its own thread, which is why callers wait.
     */
    private static Activity_Login submit(String email, String password) {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no login flag set, HomeActivity sends the user to Activity_Login and finishes
        // itself.
        assertEquals(Activity_Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void emptyFieldIsRefused() {
        // " " trims to empty, so the click handler refuses it without sending any request.
        Activity_Login login = submit("ravi@example.com", " ");
        assertEquals(login.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity_Login login = submit("ravi@example.com", "wrong");
        TestSupport.waitUntil(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, users());
    }

    @Test
    public void rightPasswordLogsInAndOpensHome() throws Exception {
        Activity_Login login = submit("ravi@example.com", "secret");
        // finish is the last step after a good answer, so once isFinishing is true the user row
        // and the flag are already written.
        TestSupport.waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new SessionManager(login).isLoggedIn());
        assertEquals(1, users());
    }

    @Test
    public void logoutFromTheDrawer() throws Exception {
        TestSupport.logIn();
        new SQLiteHandler(RuntimeEnvironment.getApplication()).addUser("Ravi", "ravi@example.com");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Position 13 is logout: it clears the flag, deletes the user rows, opens Activity_Login
        // and finishes HomeActivity.
        Intent next = TestSupport.drawerTo(home, 13);
        assertEquals(Activity_Login.class.getName(), next.getComponent().getClassName());
        assertFalse(new SessionManager(home).isLoggedIn());
        assertEquals(0, users());
        assertTrue(home.isFinishing());
    }
}
