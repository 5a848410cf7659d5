/*
 * Resolves string resources through the application context, so callers need no Context, then
 * shows the text with KiwiToast.
 */
package com.norlelor.video.core.uicomponent.toast;

import com.norlelor.video.kiwiui.toast.KiwiToast;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

/**
 * Toasts of the core UI components.
 */
public class IQToast {

    public static void showText(int resId, int duration) {
        KiwiToast.showText(AppRuntimeEnv.get().getApplicationContext().getString(resId), duration);
    }

    public static void showText(String text, int duration) {
        KiwiToast.showText(text, duration);
    }
}
