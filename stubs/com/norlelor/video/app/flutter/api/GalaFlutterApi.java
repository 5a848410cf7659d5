package com.norlelor.video.app.flutter.api;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the host app's Flutter page module, which is not here: the result handed to the
 * Flutter page that opened a native page is logged.
 */
public class GalaFlutterApi {
    public void setResultForFlutterPage(Activity activity, int requestCode, Map<String, Object> result) {
        Log.i("FlutterStandIn", "setResultForFlutterPage " + requestCode + " " + result + " from " + activity);
    }
}
