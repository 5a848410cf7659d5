/*
 * Holds the current function mode and a name-to-string map of option values in one shared
 * instance. setMode replaces both together; until it is first called, value loads the normal-mode
 * defaults from OptimItemDefaultValue. Each getter parses its option's string on every call, and
 * value is guarded by the instance lock.
 */
package com.norlelor.video.lib.share.functionoptim;

import com.norlelor.video.lib.share.functionoptim.cloudconfig.data.OptimItemDefaultValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's function mode (normal, low performance or reduced) and the live value of each
 * function-optimisation option, one getter per option.
 */
public class FunctionModeTool {
    public static final int MODE_NORMAL = 0;
    public static final int MODE_LOW_PERFORMANCE = 2;
    public static final int MODE_REDUCED = 3;
    private static final FunctionModeTool sInstance = new FunctionModeTool();

    /**
     * Starts as MODE_NORMAL; isReducedMode and isLowPerformanceMode each compare it with their own
     * constant.
     */
    private int mMode = MODE_NORMAL;
    private Map<String, String> mValues;

    public static FunctionModeTool get() {
        return sInstance;
    }

    public static boolean isReducedMode() {
        return get().mMode == MODE_REDUCED;
    }

    public static boolean isLowPerformanceMode() {
        return get().mMode == MODE_LOW_PERFORMANCE;
    }

    public synchronized void setMode(int mode, Map<String, String> values) {
        mMode = mode;
        // A copy, so later changes to the caller's map do not change the live values.
        mValues = new HashMap<>(values);
    }

    private synchronized String value(String name) {
        if (mValues == null) {
            mValues = OptimItemDefaultValue.getoptimValueMap();
        }
        return mValues.get(name);
    }

    public boolean isSupportAnimation() {
        // Boolean.parseBoolean gives false for null or any text other than "true" in any case, so
        // a missing option reads as off.
        return Boolean.parseBoolean(value("supportAnimation"));
    }

    public boolean isSupportSmallWindow() {
        return Boolean.parseBoolean(value("supportSmallWindow"));
    }

    public boolean isTinyImage() {
        return Boolean.parseBoolean(value("tinyImage"));
    }

    public int getImageCacheCount() {
        return Integer.parseInt(value("imageCacheCount"));
    }
}
