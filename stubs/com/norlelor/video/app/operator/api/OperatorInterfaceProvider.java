package com.norlelor.video.app.operator.api;

import android.util.Log;

/**
 * Stand-in for the operator (carrier) platform's module, which is not here: it logs what it is
 * asked and lets the caller go on.
 */
public class OperatorInterfaceProvider {
    private static final OperatorApi sOperatorApi = new OperatorApi();

    public static OperatorApi getOperatorApi() {
        return sOperatorApi;
    }

    public static class OperatorApi {
        public boolean canProceedByLoginStatus(int scene) {
            Log.i("OperatorStandIn", "canProceedByLoginStatus scene=" + scene);
            return true;
        }
    }
}
