/*
 * Wraps one SharedPreferences file. Reads return the default when the key is absent.
 */
package com.norlelor.video.datastorage;

import android.content.SharedPreferences;

/**
 * A named key-value store, kept in the app's shared preferences.
 */
public class DataStorage {
    private final SharedPreferences mPreferences;

    DataStorage(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void put(String key, boolean value) {
        // commit writes synchronously, so the value is stored when put returns, and it blocks the
        // calling thread until then.
        mPreferences.edit().putBoolean(key, value).commit();
    }

    public void put(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }
}
