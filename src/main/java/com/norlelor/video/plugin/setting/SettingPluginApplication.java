/*
 * Starts the setting plug-in: on creation it sets up the runtime environment, then ARouter, then
 * the module registrations.
 */
package com.norlelor.video.plugin.setting;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.module.ModuleRegisterSetting;

/**
 * The plug-in's start: sets the runtime environment, the router and the module registration
 * going.
 */
public class SettingPluginApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppRuntimeEnv.get().init(this);
        ARouter.init(this);
        // This runs last. After start, the bus already holds the "Setting" endpoint that
        // SettingModuleApiTest looks up.
        ModuleRegisterSetting.registerModules(this);
    }
}
