package com.norlelor.video.app.tob.api.appstore;

/**
 * Stand-in type of the ToB module: a vendor app store's answer about one app.
 */
public interface IAppStoreData {
    String getPackageName();
}
