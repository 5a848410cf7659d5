/*
 * Two calls: start an upgrade check for a given context, and return the network action string.
 */
package com.norlelor.video.lib.share.modulemanager.api;

import android.content.Context;

/**
 * What the settings module offers the other modules.
 */
public interface ISettingApi {
    void checkUpgrade(Context context);

    String getNetworkAction();
}
