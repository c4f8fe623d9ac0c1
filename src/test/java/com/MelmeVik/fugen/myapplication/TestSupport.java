/*
 * Shared steps for the Robolectric tests: starting the local HTTP server once per JVM, setting the
 * login flag, and waiting for work the app does on worker threads and the main looper.
 * tapFirstPoster builds on waitUntil, and drawerTo moves the looper clock past the drawer's delay.
 */
package com.MelmeVik.fugen.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.MelmeVik.fugen.myapplication.helper.SessionManager;

import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.Server;

/** Starts the server's stand-in on this machine's port 80 (media.example, by src/test/hosts). */
class TestSupport {
    static void startServer() throws Exception {
        try {
            // Port 80 matches BASE_URL, which names no port.
            Server.main(new String[] {"src/test/server", "80"});
        } catch (BindException alreadyStarted) {
            // An earlier test class of this JVM started it.
        }
    }

    static void logIn() {
        new SessionManager(RuntimeEnvironment.getApplication()).setLogin(true);
    }

    /** Runs the main looper, moving its clock, until the condition holds (10 s at most). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms give the 10 s limit. Each round runs the due main-looper tasks, then
        // sleeps so that worker threads can post their results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checking once more turns a timeout into a test failure.
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the list of a screen's feed, then taps the poster of its first card. */
    static Intent tapFirstPoster(HomeActivity activity, int items) throws InterruptedException {
        RecyclerView list = activity.recyclerView;
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == items);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPoster).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a drawer item and returns the screen it starts, after the drawer's 200 ms delay. */
    static Intent drawerTo(BaseActivity activity, int position) throws InterruptedException {
        activity.drawerList.performItemClick(null, position, position);
        // 250 ms is past the 200 ms delay, so the posted start has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return shadowOf(activity).getNextStartedActivity();
    }
}
