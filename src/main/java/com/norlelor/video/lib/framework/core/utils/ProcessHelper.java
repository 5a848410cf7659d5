/*
 * Ends this app's processes either by pid or by finding a running process whose name is the
 * package name plus a suffix, logging each kill. The name lookup goes through ActivityManager and
 * the application context, so AppRuntimeEnv must be initialised first.
 */
package com.norlelor.video.lib.framework.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

import java.util.List;

/**
 * Kills this app's processes, by pid or by the suffix of the process name.
 */
public class ProcessHelper {
    private static final String TAG = "ProcessHelper";
    private static final ProcessHelper sInstance = new ProcessHelper();

    public static ProcessHelper getInstance() {
        return sInstance;
    }

    public void killProcess(int pid) {
        LogUtils.i(TAG, "killProcess pid=", pid);
        // Given Process.myPid(), this ends the caller's own process at once, so nothing after it
        // runs.
        Process.killProcess(pid);
    }

    /**
     * Kills the app's process named package name + suffix, when it runs.
     */
    public void killProcess(String suffix) {
        Context context = AppRuntimeEnv.get().getApplicationContext();
        // For package com.example and suffix ":remote", the name matched is com.example:remote.
        String name = context.getPackageName() + suffix;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, in which case nothing is killed.
        if (processes == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Every running entry with exactly that name is killed, not only the first.
            if (name.equals(info.processName)) {
                killProcess(info.pid);
            }
        }
    }
}
