package com.norlelor.base.pingbacksdk;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the pingback SDK: writes each pingback to the log instead of sending it.
 */
public class JPbSdk {
    private static final String TAG = "JPbSdk";

    public static void sendPingback(int type, Map<String, String> params, boolean immediately) {
        Log.i(TAG, "pingback t=" + type + (immediately ? " now " : " ") + new TreeMap<>(params));
    }
}
