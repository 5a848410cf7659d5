package com.norlelor.video.plugin.setting;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

/**
 * The plug-in's start: sets the runtime environment and the router going.
 */
public class SettingPluginApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppRuntimeEnv.get().init(this);
        ARouter.init(this);
    }
}
