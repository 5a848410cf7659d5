/*
 * Answers questions about the running build from two sources. Compile-time values come from the
 * plug-in's BuildConfig, and package data is read at call time through the application context
 * held by AppRuntimeEnv.
 */
package com.norlelor.video.lib.share.project;

import android.content.Context;
import android.content.pm.PackageManager;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.plugin.setting.BuildConfig;

/**
 * Facts of the running build: the plug-in's BuildConfig and the installed package.
 */
public class BuildProvider {

    /**
     * The plug-in's version name.
     */
    public String getAppVersionString() {
        // This can differ from getShowVersion, which reads the installed package rather than the
        // plug-in's build.
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The version shown to the user: the installed package's version name.
     */
    public String getShowVersion() {
        Context context = AppRuntimeEnv.get().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the method returns an empty string instead of
            // throwing.
            return "";
        }
    }

    public String getPackageName() {
        return AppRuntimeEnv.get().getApplicationContext().getPackageName();
    }

    public boolean isOperatorVersion() {
        return BuildConfig.IS_OPERATOR;
    }

    /**
     * The home-only build; this plug-in's builds are full builds.
     */
    public boolean isHomeVersion() {
        // Fixed at false, and disableDetailShowWindow returns whatever this returns.
        return false;
    }

    /**
     * Whether the build turns the detail page's small window off; only the home-only build does.
     */
    public boolean disableDetailShowWindow() {
        // This follows isHomeVersion, so changing that method changes this result too.
        return isHomeVersion();
    }
}
