/*
 * Keeps one boolean in a private preferences file; isLoggedIn gives false until setLogin has
 * stored a value.
 */
package com.MelmeVik.fugen.myapplication.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the login flag in the app's SharedPreferences.
 */
public class SessionManager {
    private static final String PREF_NAME = "login";
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setLogin(boolean isLoggedIn) {
        // commit writes at once, so the flag is stored before the caller goes on.
        pref.edit().putBoolean(KEY_IS_LOGGED_IN, isLoggedIn).commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }
}
