/*
 * Opens the private preferences file of the given name through the application context.
 */
package com.norlelor.video.datastorage;

import android.content.Context;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

public class DataStorageManager {
    /**
     * The key-value store of that name; never null.
     */
    public static DataStorage getKvStorage(String name) {
        // A new wrapper on every call; wrappers of the same name share one preferences file.
        return new DataStorage(AppRuntimeEnv.get().getApplicationContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
