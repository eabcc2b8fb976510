/*
 * Stand-in for EasyPrefs' Prefs (com.pixplicity.easyprefs), which the registry does not serve:
 * static reads and writes of one SharedPreferences file, given its Context through the Builder.
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Before Builder.build() has run, every read or write here throws NullPointerException, whereas
 * EasyPrefs throws its own RuntimeException that asks for the Builder.
 */
public final class Prefs {
    private static SharedPreferences preferences;

    private Prefs() {
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static boolean contains(String key) {
        return preferences.contains(key);
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static final class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public void build() {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
    }
}
