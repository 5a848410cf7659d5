package com.norlelor.video.app.tob.api.appstore;

/**
 * Stand-in type of the ToB module: the upgrade through a vendor app store.
 */
public interface IAppStoreUpgrade {
    IFactoryAppStore getAppStoreModel();

    void setAppStoreModel(IFactoryAppStore model);
}
