/*
 * A bean for one debug parameter, filled by fastjson from param_debug.json and kept by
 * ParamDebugDataProvider under its paramName.
 */
package com.norlelor.video.lib.share.apkchannel.test;

import java.util.Arrays;

/**
 * A debug parameter: its name, what it is for, its options ("key:label", none for a free text)
 * and its result (an option, or the text).
 */
public class ParamDebugModel {
    private String paramName;
    private String paramDesc;
    /**
     * Null marks a free-text parameter, which ParamDebugDataProvider never makes the pressed
     * button.
     */
    private String[] paramOption;
    /**
     * Replaced by the saved value on load, so it holds either the JSON default or the stored
     * result.
     */
    private String paramResult;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public String[] getParamOption() {
        return paramOption;
    }

    public void setParamOption(String[] paramOption) {
        this.paramOption = paramOption;
    }

    public String getParamResult() {
        return paramResult;
    }

    public void setParamResult(String paramResult) {
        this.paramResult = paramResult;
    }

    @Override
    public String toString() {
        // Used for logging; Arrays.toString shows a null option array as null.
        return "ParamDebugModel{name='" + paramName + "', desc='" + paramDesc + "', option="
                + Arrays.toString(paramOption) + ", result='" + paramResult + "'}";
    }
}
