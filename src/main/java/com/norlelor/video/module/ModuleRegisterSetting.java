/*
 * Registers the SettingApiImpl singleton under the module name "Setting". Both paths first map
 * "Setting" to a one-element process list, which defaults to the package name. The first registers
 * the instance directly; the second installs a provider that returns it on request.
 */
package com.norlelor.video.module;

import android.content.Context;

import com.norlelor.video.app.setting.external.SettingApiImpl;
import com.norlelor.video.module.v2.IModuleProvider;
import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;

import java.util.Arrays;
import java.util.List;

public class ModuleRegisterSetting {

    public static void registerModules(Context context) {
        registerModules(context, context.getPackageName());
    }
    
    public static void registerModules(Context context, String mainProcessName) {
        List<String> processNames = Arrays.asList(mainProcessName);
        ModuleCenter.getInstance().initModuleProcessMap("Setting", processNames);
        // The v2 registry gets the instance only when the current process is the listed one.
        if (processNames.contains(ModuleManager.getCurrentProcessName())) {
            ModuleManager.registerModule("Setting", SettingApiImpl.getInstance());
        }
        // This registry gets the instance in every process, with no process check.
        com.norlelor.video.module.icommunication.ModuleManager.getInstance()
                .registerModule("Setting", SettingApiImpl.getInstance());
    }

    public static void registerModuleProvider(Context context) {
        registerModuleProvider(context, context.getPackageName());
    }
    public static void registerModuleProvider(Context context, String mainProcessName) {
        List<String> processNames = Arrays.asList(mainProcessName);
        ModuleCenter.getInstance().initModuleProcessMap("Setting", processNames);
        // The provider ignores moduleName and returns the same singleton on every call.
        ModuleCenter.getInstance().registerModuleProvider("Setting", new IModuleProvider() {
            @Override
            public Object get(String moduleName) {
                return SettingApiImpl.getInstance();
            }
        });
    }

}
