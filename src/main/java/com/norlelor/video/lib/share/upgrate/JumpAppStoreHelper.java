/*
 * Stores the store configuration on the given version and logs it with the installer count; the
 * count goes only to the log.
 */
package com.norlelor.video.lib.share.upgrate;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

public class JumpAppStoreHelper {
    private static final String TAG = "JumpAppStoreHelper";

    /**
     * Keeps the app-store configuration on the version, for an upgrade through the store.
     */
    public static void getJumpStoreData(AppVersion version, String appStoreConf, int installerSize) {
        LogUtils.i(TAG, "getJumpStoreData installerSize=", installerSize, ", conf=", appStoreConf);
        version.setAppStoreConf(appStoreConf);
    }
}
