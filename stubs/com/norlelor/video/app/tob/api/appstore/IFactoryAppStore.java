package com.norlelor.video.app.tob.api.appstore;

/**
 * Stand-in type of the ToB module: a vendor app store's response.
 */
public interface IFactoryAppStore {
    String getMessage();

    IAppStoreData getResults();
}
