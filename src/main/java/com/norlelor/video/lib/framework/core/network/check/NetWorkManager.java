/*
 * Maps the active network from ConnectivityManager to one of four integer states, querying it
 * fresh on every call through the application context.
 */
package com.norlelor.video.lib.framework.core.network.check;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

/**
 * The device's network state: 0 none, 1 wired, 2 wireless or other, 3 a network that is there
 * but not connected.
 */
public class NetWorkManager {
    private static final NetWorkManager sInstance = new NetWorkManager();

    public static NetWorkManager getInstance() {
        return sInstance;
    }

    public int getNetState() {
        ConnectivityManager manager = (ConnectivityManager) AppRuntimeEnv.get().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return 0;
        }
        // An active network that is still connecting or is disconnecting reports false here and
        // gives 3.
        if (!info.isConnected()) {
            return 3;
        }
        // Only TYPE_ETHERNET counts as wired; Wi-Fi, mobile and any other type give 2.
        return info.getType() == ConnectivityManager.TYPE_ETHERNET ? 1 : 2;
    }
}
