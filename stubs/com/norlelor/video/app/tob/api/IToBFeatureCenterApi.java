package com.norlelor.video.app.tob.api;

import android.content.Context;

import com.norlelor.tvapi.http.callback.HttpCallBack;
import com.norlelor.video.app.tob.api.appstore.IAppStoreData;

/**
 * Stand-in types of the ToB (vendor build) module's feature centre, as far as the vendor app-store
 * upgrade of AppUpgrader needs them.
 */
public interface IToBFeatureCenterApi {
    IToBFeatureCenter getToBFeatureCenter();

    interface IToBFeatureCenter {
        Object getAppStoreUpgradeInstance();

        void requestUpgradeAppInAppStore(HttpCallBack<String> callback, String hostVersion);

        String getLastestVersionInConfig(IAppStoreData results);

        IBuildProviderInner getBuildProviderInner();

        boolean compareVersion(String version, String localVersion);

        boolean isIntentAvailable(Context context);

        String getUpgradeTip(IAppStoreData results, String version);

        int getAppStoreRemindCount();

        String getUpgradeVersion();
    }

    interface IBuildProviderInner {
        String getAppStoreCompareType();
    }
}
