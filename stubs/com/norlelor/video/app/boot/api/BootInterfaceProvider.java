package com.norlelor.video.app.boot.api;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the host app's boot module, which is not here: its plug-in switch only logs what
 * it is asked to switch.
 */
public class BootInterfaceProvider {
    private static final PluginSwitchProvider sPluginSwitchProvider = new PluginSwitchProvider();

    public static PluginSwitchProvider getIPluginSwitchProvider() {
        return sPluginSwitchProvider;
    }

    public static class PluginSwitchProvider {
        public void switchPlugin(Activity activity, String event, String extra) {
            Log.i("BootStandIn", "switchPlugin event=" + event + " extra=" + extra + " from " + activity);
        }
    }
}
