/*
 * A plain bean for one entry of the switch definitions, filled by fastjson through its setters and
 * read by SecretManager, which uses key as the store key and defaultValue as the fallback.
 */
package com.norlelor.video.lib.framework.core.secret;

import java.util.List;

/**
 * The definition of one secret switch: its key, what it is for, the values it may take, its
 * default value, and whether a change needs the app to restart. One value makes it an on/off
 * switch.
 */
public class SecretModel {
    private String key;
    private String desc;
    /**
     * The allowed values; SecretManager itself never checks a stored value against this list.
     */
    private List<String> value;
    private String defaultValue;
    /**
     * Only carried here; SecretManager does nothing with it when a value is set.
     */
    private boolean restart;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isRestart() {
        return restart;
    }

    public void setRestart(boolean restart) {
        this.restart = restart;
    }
}
