/*
 * Holds process-wide state in one instance: the application context and, through lifecycle
 * callbacks registered in init, a list of created-but-not-destroyed activities and the most
 * recently resumed one. Every getter depends on init having run; before it the context is null and
 * the list stays empty. Other framework classes reach the context through
 * get().getApplicationContext().
 */
package com.norlelor.video.lib.framework.core.env;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's runtime environment: its application context, the activities that are alive (in the
 * order they were created) and the one in front.
 */
public class AppRuntimeEnv {
    private static final AppRuntimeEnv sInstance = new AppRuntimeEnv();

    /**
     * Null until init; it holds the Application itself, which lives as long as the process.
     */
    private Context mApplicationContext;
    /**
     * Activities are added on create and removed on destroy, so finished but not yet destroyed
     * ones are still in it.
     */
    private final List<Activity> mActivityList = new ArrayList<>();
    /**
     * Last resumed activity; it is not cleared on pause or stop, only when that same activity is
     * destroyed, so it can be a paused one.
     */
    private Activity mActivity;

    public static AppRuntimeEnv get() {
        return sInstance;
    }

    /**
     * Called once by the Application: keeps its context and follows its activities.
     */
    public void init(Application application) {
        mApplicationContext = application;
        // Clearing drops activities recorded before a repeated init.
        mActivityList.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Appended in creation order, so the first entry is the oldest live activity.
                mActivityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The front slot is cleared only if it still points at this activity, since a
                // newer one may already have resumed.
                mActivityList.remove(activity);
                if (mActivity == activity) {
                    mActivity = null;
                }
            }
        });
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * The live list itself, so a caller may remove the activities it finishes.
     */
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    /**
     * Null before the first resume and after the front activity is destroyed, until another one
     * resumes.
     */
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Whether this is a test build of the app: one built debuggable.
     */
    public boolean isApkTest() {
        // Tests the FLAG_DEBUGGABLE bit of the application flags; needs init first because it
        // reads the stored context.
        return (mApplicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
