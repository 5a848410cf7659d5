/*
 * Turns a mode code and optional overrides into one function mode and one merged map of
 * optimisation values, then hands both to FunctionModeTool in a single call.
 */
package com.norlelor.video.lib.share.functionoptim.cloudconfig.tool;

import com.norlelor.video.lib.share.functionoptim.FunctionModeTool;
import com.norlelor.video.lib.share.functionoptim.cloudconfig.data.OptimItemDefaultValue;

import java.util.Map;

public class ConfigDataProvider {

    /**
     * Puts the app in a function mode ("2" low memory, "3" reduced, else normal) with that mode's
     * preset values, and params, when given, over them.
     */
    public static void resetParams(String mode, Map<String, String> params) {
        // Defaults go in first, then the mode presets, then the caller's params; each putAll
        // overwrites shared keys, so the last layer wins.
        Map<String, String> values = OptimItemDefaultValue.getoptimValueMap();
        int functionMode = FunctionModeTool.MODE_NORMAL;
        // Any mode other than "2" or "3", null included, keeps MODE_NORMAL and the plain defaults.
        if ("2".equals(mode)) {
            functionMode = FunctionModeTool.MODE_LOW_PERFORMANCE;
            values.putAll(OptimItemDefaultValue.getValueMap("lowMemory"));
        } else if ("3".equals(mode)) {
            functionMode = FunctionModeTool.MODE_REDUCED;
            values.putAll(OptimItemDefaultValue.getValueMap("reduced"));
        }
        if (params != null) {
            values.putAll(params);
        }
        FunctionModeTool.get().setMode(functionMode, values);
    }
}
