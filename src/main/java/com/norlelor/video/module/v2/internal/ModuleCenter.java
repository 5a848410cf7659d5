/*
 * Process-wide singleton holding two synchronized maps keyed by module name: the process names
 * each module runs in, and the provider that supplies each module's API.
 */
package com.norlelor.video.module.v2.internal;

import com.norlelor.video.module.v2.IModuleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which processes each module lives in, and the providers of module APIs.
 */
public class ModuleCenter {
    private static final ModuleCenter sInstance = new ModuleCenter();

    private final Map<String, List<String>> mProcessMap = new HashMap<>();
    private final Map<String, IModuleProvider> mProviders = new HashMap<>();

    public static ModuleCenter getInstance() {
        return sInstance;
    }

    public synchronized void initModuleProcessMap(String moduleName, List<String> processNames) {
        // The caller's list is stored as it is, not copied, so later changes to it show through. A
        // second call for the same module replaces the earlier list.
        mProcessMap.put(moduleName, processNames);
    }

    public synchronized void registerModuleProvider(String moduleName, IModuleProvider provider) {
        mProviders.put(moduleName, provider);
    }
}
