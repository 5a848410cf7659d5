/*
 * Turns the optimisation list in param_debug.json into maps from each item's paramName to the
 * string in one chosen field, rereading the file on each call.
 */
package com.norlelor.video.lib.share.functionoptim.cloudconfig.data;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugDataProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values of the function-optimisation options in normal mode and in each preset mode, from
 * the "optim_item_list" definitions.
 */
public class OptimItemDefaultValue {

    /**
     * Option name to its normal-mode value ("true", "false" or a number).
     */
    public static Map<String, String> getoptimValueMap() {
        // The normal-mode value is the paramResult field of each item.
        return getValueMap("paramResult");
    }

    /**
     * Option name to its value in the preset of that column ("lowMemory", "reduced").
     */
    public static Map<String, String> getValueMap(String column) {
        Map<String, String> values = new LinkedHashMap<>();
        for (JSONObject item : ParamDebugDataProvider.readList(ParamDebugDataProvider.OPTIM_ITEM_LIST, JSONObject.class)) {
            // A missing field gives a null value, a repeated name keeps the last value, and a
            // failed read yields an empty map.
            values.put(item.getString("paramName"), item.getString(column));
        }
        return values;
    }
}
