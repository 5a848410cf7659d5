package com.norlelor.video.app.epg.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the host app's EPG module, which is not here: its login page is only logged.
 */
public class EpgInterfaceProvider {
    private static final String TAG = "EpgStandIn";
    private static final LoginProvider sLoginProvider = new LoginProvider();

    public static LoginProvider getLoginProvider() {
        return sLoginProvider;
    }

    public static class LoginProvider {
        public void startLoginActivity(Context context, String from, String rpage, String block, String rseat, int type) {
            Log.i(TAG, "startLoginActivity from=" + from + " rpage=" + rpage + " block=" + block
                    + " rseat=" + rseat + " type=" + type);
        }
    }
}
