package com.norlelor.video.app.tob.api;

import android.content.Context;
import android.util.Log;

import com.norlelor.tvapi.api.ApiException;
import com.norlelor.tvapi.http.callback.HttpCallBack;
import com.norlelor.video.app.tob.api.appstore.IAppStoreData;

/**
 * Stand-in for the ToB module's feature centre, which this plain build has not: there is no vendor
 * app store, so it offers no store upgrade and answers every question in the negative.
 */
public class ToBFeatureCenterApi implements IToBFeatureCenterApi {
    private static final String TAG = "ToBFeatureCenterApi";

    private final IToBFeatureCenter mCenter = new IToBFeatureCenter() {
        @Override
        public Object getAppStoreUpgradeInstance() {
            return null;
        }

        @Override
        public void requestUpgradeAppInAppStore(HttpCallBack<String> callback, String hostVersion) {
            Log.i(TAG, "requestUpgradeAppInAppStore " + hostVersion + ": no vendor app store");
            callback.onFailure(new ApiException(0, "", "no vendor app store", "", null));
        }

        @Override
        public String getLastestVersionInConfig(IAppStoreData results) {
            return "";
        }

        @Override
        public IBuildProviderInner getBuildProviderInner() {
            return () -> "";
        }

        @Override
        public boolean compareVersion(String version, String localVersion) {
            return false;
        }

        @Override
        public boolean isIntentAvailable(Context context) {
            return false;
        }

        @Override
        public String getUpgradeTip(IAppStoreData results, String version) {
            return "";
        }

        @Override
        public int getAppStoreRemindCount() {
            return 0;
        }

        @Override
        public String getUpgradeVersion() {
            return "";
        }
    };

    @Override
    public IToBFeatureCenter getToBFeatureCenter() {
        return mCenter;
    }
}
