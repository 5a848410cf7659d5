/*
 * Decides whether a request's failure should be reported. A connected network returns true so the
 * caller reports it, while any other state shows the network-error dialog on the front activity
 * instead.
 */
package com.norlelor.video.lib.share.network;

import android.app.Activity;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.network.check.NetWorkManager;

/**
 * Checks the network before a request's failure is reported.
 */
public class NetworkStatePresenter {
    private static final NetworkStatePresenter sInstance = new NetworkStatePresenter();

    public static NetworkStatePresenter getInstance() {
        return sInstance;
    }

    /**
     * True when the network is connected; else the network-error dialog shows on the activity in
     * front and the caller has nothing more to tell.
     */
    public boolean handleNetWork() {
        int state = NetWorkManager.getInstance().getNetState();
        // Only states 1 and 2 return true; every other value from NetWorkManager falls through to
        // the dialog.
        if (state == 1 || state == 2) {
            return true;
        }
        Activity activity = AppRuntimeEnv.get().getActivity();
        // When no activity is in front, no dialog shows, but the method still returns false.
        if (activity != null) {
            new NetworkProvider().makeDialogAsNetworkError(activity, "网络不可用，请检查网络设置").show();
        }
        return false;
    }
}
