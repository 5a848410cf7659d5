/*
 * Gives every app activity a way to shut the app down through the shared activity list and
 * ProcessHelper.
 */
package com.norlelor.video.lib.share.common.activity;

import android.app.Activity;
import android.os.Process;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.ProcessHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities.
 */
public class QBaseActivity extends Activity {

    /**
     * Leaves the app: finishes every live activity, then kills this process.
     */
    public void onExitApp() {
        // Iterating a copy keeps the loop independent of the destroy callback removing entries
        // from the live list.
        List<Activity> activities = new ArrayList<>(AppRuntimeEnv.get().getActivityList());
        for (Activity activity : activities) {
            activity.finish();
        }
        // Killing this process ends the app right after the finish requests.
        ProcessHelper.getInstance().killProcess(Process.myPid());
    }
}
