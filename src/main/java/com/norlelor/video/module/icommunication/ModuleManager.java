/*
 * Process-wide singleton that maps a module name to its bus endpoint. Registering a name again
 * replaces the old endpoint, and getModule returns null for a name never registered.
 */
package com.norlelor.video.module.icommunication;

import java.util.HashMap;
import java.util.Map;

/**
 * The module bus: its endpoints by module name.
 */
public class ModuleManager {
    private static final ModuleManager sInstance = new ModuleManager();

    private final Map<String, BaseCommunication<ModuleBean>> mModules = new HashMap<>();

    public static ModuleManager getInstance() {
        return sInstance;
    }

    public synchronized void registerModule(String name, BaseCommunication<ModuleBean> module) {
        mModules.put(name, module);
    }

    public synchronized BaseCommunication<ModuleBean> getModule(String name) {
        return mModules.get(name);
    }
}
