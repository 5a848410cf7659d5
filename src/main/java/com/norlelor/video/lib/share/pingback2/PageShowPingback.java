/*
 * A builder that ties a page name to one activity: with creates it, rpage sets the name, and
 * register hooks lifecycle callbacks. After that, every resume of the activity sends a type-22
 * pingback with the name and a fresh event id. The callback reads mRpage when it fires, so rpage
 * still takes effect if called after register.
 */
package com.norlelor.video.lib.share.pingback2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norlelor.base.pingbacksdk.JPbSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the page-show pingback of an activity each time it comes to the front.
 */
public class PageShowPingback {
    private static final int TYPE_PAGE_SHOW = 22;

    private final Activity mActivity;
    /**
     * Stays empty until rpage is called; each pingback sends whatever value the field holds at
     * that resume.
     */
    private String mRpage = "";

    private PageShowPingback(Activity activity) {
        mActivity = activity;
    }

    public static PageShowPingback with(Activity activity) {
        return new PageShowPingback(activity);
    }

    public PageShowPingback rpage(String rpage) {
        mRpage = rpage;
        return this;
    }

    /**
     * The callbacks are registered on the activity itself, so they fire only for that activity.
     * Each call adds another callback, and two calls would send two pingbacks per resume.
     */
    public void register() {
        mActivity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                Map<String, String> ctx = new HashMap<>();
                ctx.put("rpage", mRpage);
                // A new id is made on every resume, so each showing of the page is a separate
                // event.
                ctx.put("ce", PingbackUtils2.createEventId());
                JPbSdk.sendPingback(TYPE_PAGE_SHOW, ctx, false);
            }

            // Only the resume callback does anything; the other lifecycle callbacks are left
            // empty.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
            }
        });
    }
}
