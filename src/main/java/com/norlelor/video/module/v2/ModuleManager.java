/*
 * Keeps one static, synchronized map from module name to API object. Registering again replaces
 * the old object, and an unknown name reads null. It also reports the running process's name.
 */
package com.norlelor.video.module.v2;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of module APIs in this process.
 */
public class ModuleManager {
    private static final Map<String, Object> sModules = new HashMap<>();

    public static synchronized void registerModule(String name, Object module) {
        sModules.put(name, module);
    }

    public static synchronized Object getModule(String name) {
        return sModules.get(name);
    }

    /**
     * The name of the running process.
     */
    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}
