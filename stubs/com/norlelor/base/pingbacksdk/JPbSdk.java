package com.norlelor.base.pingbacksdk;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the pingback SDK: writes each pingback, with the global parameters, to the log
 * instead of sending it.
 */
public class JPbSdk {
    private static final String TAG = "JPbSdk";
    private static final Map<String, String> sGlobalParams = new TreeMap<>();

    public static synchronized void sendPingback(int type, Map<String, String> params, boolean immediately) {
        Map<String, String> all = new TreeMap<>(sGlobalParams);
        all.putAll(params);
        Log.i(TAG, "pingback t=" + type + (immediately ? " now " : " ") + all);
    }

    /**
     * Sets parameters that every later pingback of that kind carries.
     */
    public static synchronized void updateParams(JPbSdkParameter.PbPlayerStateype type, Map<String, String> params) {
        Log.i(TAG, "updateParams " + type + " " + params);
        sGlobalParams.putAll(params);
    }
}
