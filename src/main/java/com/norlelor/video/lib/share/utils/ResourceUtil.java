/*
 * Resource lookups through the application context held by AppRuntimeEnv, so they follow the app's
 * configuration rather than an activity's theme.
 */
package com.norlelor.video.lib.share.utils;

import android.content.res.Resources;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

/**
 * Reads the app's resources without a context at hand.
 */
public class ResourceUtil {

    private static Resources getResource() {
        return AppRuntimeEnv.get().getApplicationContext().getResources();
    }

    public static int getColor(int id) {
        // With a null theme, colors that refer to theme attributes are not resolved.
        return getResource().getColor(id, null);
    }

    /**
     * The dimension in pixels, truncated.
     */
    public static int getDimen(int id) {
        // The cast truncates, so 10.7 px gives 10, where getDimensionPixelSize would round it to
        // 11.
        return (int) getResource().getDimension(id);
    }

    public static int getDimensionPixelSize(int id) {
        return getResource().getDimensionPixelSize(id);
    }

    /**
     * A length of the 1920-wide design in pixels of this screen.
     */
    public static int getPx(int designPx) {
        // Example: on a 1280-pixel-wide screen, 300 design px gives 300 × 1280 / 1920 = 200. The
        // float divisor keeps the fraction until Math.round.
        return Math.round(designPx * getResource().getDisplayMetrics().widthPixels / 1920f);
    }
}
