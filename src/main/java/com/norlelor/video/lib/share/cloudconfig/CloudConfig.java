/*
 * Reads boolean settings from the cloud_config SharedPreferences file of the application context
 * through one shared instance.
 */
package com.norlelor.video.lib.share.cloudconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

/**
 * The cloud configuration, read from the app's local config store (filled by the configuration
 * service of the host app).
 */
public class CloudConfig {
    public static final String STORE = "cloud_config";
    private static final CloudConfig sInstance = new CloudConfig();

    public static CloudConfig get() {
        return sInstance;
    }

    public boolean getBooleanConfig(String key, boolean defValue) {
        SharedPreferences store = AppRuntimeEnv.get().getApplicationContext()
                .getSharedPreferences(STORE, Context.MODE_PRIVATE);
        // defValue is returned when the key was never written; the store is opened on every call,
        // so AppRuntimeEnv must be initialised first.
        return store.getBoolean(key, defValue);
    }
}
