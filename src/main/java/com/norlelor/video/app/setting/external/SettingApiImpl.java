/*
 * Supplies the concrete setting module, registered as "Setting" for ISettingApi, which fills in
 * the two hooks the base dispatcher calls: upgrade checks go to UpgradeSettingUtils, and the
 * network action is the system settings intent action.
 */
package com.norlelor.video.app.setting.external;

import android.content.Context;

import com.norlelor.annotation.module.Module;
import com.norlelor.video.app.setting.utils.UpgradeSettingUtils;
import com.norlelor.video.lib.share.modulemanager.api.ISettingApi;

@Module(api = ISettingApi.class, v2 = true, value = "Setting")
public class SettingApiImpl extends BaseSettingModule {
    /**
     * Volatile makes the fully constructed instance visible to threads that take the unlocked fast
     * path in getInstance.
     */
    private static volatile SettingApiImpl sInstance;

    public static SettingApiImpl getInstance() {
        if (sInstance == null) {
            synchronized (SettingApiImpl.class) {
                if (sInstance == null) {
                    sInstance = new SettingApiImpl();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void checkUpgrade(Context context) {
        UpgradeSettingUtils.onUpgradeClick(context);
    }

    @Override
    public String getNetworkAction() {
        // Android's general settings action string, returned to callers of getDataFromModule with
        // action 103.
        return "android.settings.SETTINGS";
    }
}
