package com.evbelia.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evbelia.www.MyApplication;

/**
 * The app's settings and login state, all in one preferences file, so clear() logs out by wiping
 * it. Writes use apply(): the new value is readable at once, and the disk write happens later,
 * which also makes calls from worker threads safe.
 */
public class PreUtils {

    private static final String PREFS_NAME = "config";

    private static SharedPreferences getSp() {
        // Called on every access; the system keeps one instance per file name, so the file is not
        // read again each time.
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // A null value removes the key, so a later getString returns defValue.
        getSp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return getSp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key, token and user data included.
     */
    public static void clear() {
        // Only what is stored now is wiped; values put in later calls are kept.
        getSp().edit().clear().apply();
    }
}
