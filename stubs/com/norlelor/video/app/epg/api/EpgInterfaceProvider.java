package com.norlelor.video.app.epg.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the host app's EPG module, which is not here: its login page and its special-update
 * download are only logged.
 */
public class EpgInterfaceProvider {
    private static final String TAG = "EpgStandIn";
    private static final LoginProvider sLoginProvider = new LoginProvider();
    private static final SpecialUpdateManager sSpecialUpdateManager = new SpecialUpdateManager();

    public static LoginProvider getLoginProvider() {
        return sLoginProvider;
    }

    public static SpecialUpdateManager getSpecialUpdateManager() {
        return sSpecialUpdateManager;
    }

    public static class SpecialUpdateManager {
        public void startDownload(Context context, String url) {
            Log.i(TAG, "special update startDownload url=" + url);
        }

        public void cancel() {
            Log.i(TAG, "special update cancel");
        }
    }

    public static class LoginProvider {
        public void startLoginActivity(Context context, String from, String rpage, String block, String rseat, int type) {
            Log.i(TAG, "startLoginActivity from=" + from + " rpage=" + rpage + " block=" + block
                    + " rseat=" + rseat + " type=" + type);
        }
    }
}
