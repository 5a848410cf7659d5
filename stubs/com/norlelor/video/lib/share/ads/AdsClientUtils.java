package com.norlelor.video.lib.share.ads;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ads SDK client, which is not here: it keeps the status the settings hand it.
 */
public class AdsClientUtils {
    private static final AdsClientUtils sInstance = new AdsClientUtils();

    private final Map<String, String> mSdkStatus = new HashMap<>();

    public static AdsClientUtils getInstance() {
        return sInstance;
    }

    public void setSdkStatus(Map<String, String> status) {
        Log.i("AdsStandIn", "setSdkStatus " + status);
        mSdkStatus.putAll(status);
    }

    public Map<String, String> getSdkStatus() {
        return new HashMap<>(mSdkStatus);
    }
}
