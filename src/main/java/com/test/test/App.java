/*
 * Keeps one private SharedPreferences file, opened in onCreate, behind static getters and setters
 * keyed by string, so any code can reach it without a Context. prefs stays null until onCreate has
 * run, so no call may come before the application is created.
 */
package com.test.test;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application: holds the preferences that every screen reads and writes through static calls.
 */
public class App extends Application {
    private static SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("app", MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public static void put(String key, int value) {
        // apply updates the in-memory values at once and writes to disk later, so a read right
        // after sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
