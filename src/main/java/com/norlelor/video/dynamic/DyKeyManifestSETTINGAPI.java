/*
 * Reads a single key from the private STORE preferences and returns it only when its type matches
 * the default's.
 */
package com.norlelor.video.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

/**
 * The dynamic configuration of the settings module, read from the app's local config store
 * (filled by the configuration service of the host app).
 */
public class DyKeyManifestSETTINGAPI {
    public static final String STORE = "dynamic_config";

    /**
     * The stored value of the key, read as the default's type; the default when the key is
     * unset or stored as another type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String key, T defValue) {
        SharedPreferences store = AppRuntimeEnv.get().getApplicationContext()
                .getSharedPreferences(STORE, Context.MODE_PRIVATE);
        // getAll copies the whole store on every call.
        Object value = store.getAll().get(key);
        // A stored Integer read with a Boolean default returns the default; with a null default,
        // any stored value is returned.
        if (value == null || (defValue != null && !defValue.getClass().isInstance(value))) {
            return defValue;
        }
        return (T) value;
    }
}
