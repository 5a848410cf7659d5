/*
 * Loads the switch definitions once from a JSON resource and reads or writes each switch's value
 * as a string in a private SharedPreferences file, keyed by the definition's key. getPropString
 * falls back to the definition's default, and getPropOnOff reads that string as a boolean. The
 * store is opened from the application context on each call, so AppRuntimeEnv must be initialised
 * first.
 */
package com.norlelor.video.lib.framework.core.secret;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's secret switches: their definitions (secret_properties.json beside this class) and
 * their values, kept in the store "secret_switch", which clearing the app's data keeps.
 */
public class SecretManager {
    private static final String TAG = "SecretManager";
    private static final String STORE = "secret_switch";
    /** The stored text of a switched-off on/off switch. */
    private static final String OFF = "null";
    private static final SecretManager sInstance = new SecretManager();

    /**
     * Null until the first getProperties; afterwards the cached list, also when loading failed.
     */
    private List<SecretModel> mProperties;

    public static SecretManager getInstance() {
        return sInstance;
    }

    public synchronized List<SecretModel> getProperties() {
        if (mProperties == null) {
            // A missing resource gives a null stream whose read throws a NullPointerException
            // caught below, so the result is an empty list; that empty result is cached and not
            // retried.
            try (InputStream in = SecretManager.class.getResourceAsStream("secret_properties.json")) {
                mProperties = JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8), SecretModel.class);
            } catch (IOException | RuntimeException e) {
                LogUtils.e(TAG, "cannot read the switch definitions", e);
                mProperties = new ArrayList<>();
            }
        }
        return mProperties;
    }

    private SharedPreferences store() {
        return AppRuntimeEnv.get().getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /**
     * The switch's stored value, else its default value.
     */
    public String getPropString(SecretModel model) {
        return store().getString(model.getKey(), model.getDefaultValue());
    }

    /**
     * Whether the switch is on: its value is neither empty nor "null".
     */
    public boolean getPropOnOff(SecretModel model) {
        String value = getPropString(model);
        // Stored "" or "null" are off and "1" is on; a missing key whose default is null is off
        // too.
        return value != null && !value.isEmpty() && !OFF.equals(value);
    }

    public void setProp(String key, String value) {
        // commit writes synchronously, so the value is on disk before this returns.
        store().edit().putString(key, value).commit();
    }
}
