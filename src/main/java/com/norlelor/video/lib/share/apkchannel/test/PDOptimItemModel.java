/*
 * Exposes a ParamDebugModel read from the optimisation list under option names; name and
 * description are the inherited paramName and paramDesc.
 */
package com.norlelor.video.lib.share.apkchannel.test;

/**
 * A function-optimisation option, named as its FunctionModeTool getter.
 */
public class PDOptimItemModel extends ParamDebugModel {
    public String getOptimName() {
        return getParamName();
    }

    public String getOptimDesc() {
        return getParamDesc();
    }
}
