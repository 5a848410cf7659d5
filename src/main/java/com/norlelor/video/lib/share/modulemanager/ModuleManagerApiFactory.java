/*
 * Gives callers the other modules' APIs. The two feature APIs are single shared instances created
 * when the class loads, while each network provider request builds a new object.
 */
package com.norlelor.video.lib.share.modulemanager;

import com.norlelor.video.app.flutter.api.GalaFlutterApi;
import com.norlelor.video.app.tob.api.IToBFeatureCenterApi;
import com.norlelor.video.app.tob.api.ToBFeatureCenterApi;
import com.norlelor.video.lib.share.network.NetworkProvider;

/**
 * Hands out the APIs of the app's other modules.
 */
public class ModuleManagerApiFactory {
    /**
     * Built once at class load and returned to every caller of the getter.
     */
    private static final IToBFeatureCenterApi sToBFeatureCenterApi = new ToBFeatureCenterApi();
    private static final GalaFlutterApi sGalaFlutterApi = new GalaFlutterApi();

    /**
     * Returns a new NetworkProvider on each call; it has no fields, so any instance serves as well
     * as another.
     */
    public static NetworkProvider createNetworkProvider() {
        return new NetworkProvider();
    }

    public static IToBFeatureCenterApi getToBFeatureCenterApi() {
        return sToBFeatureCenterApi;
    }

    public static GalaFlutterApi getGalaFlutterApi() {
        return sGalaFlutterApi;
    }
}
