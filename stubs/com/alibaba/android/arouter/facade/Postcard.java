package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stand-in for the router fork's postcard: a path, its extras, and whether an interceptor
 * stopped it.
 */
public final class Postcard {
    private final String mPath;
    private final Bundle mExtras = new Bundle();
    private boolean mIntercepted;

    public Postcard(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public Postcard withString(String key, String value) {
        mExtras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mExtras.putInt(key, value);
        return this;
    }

    /**
     * Stops the navigation: no later interceptor runs and the route does not open.
     */
    public void intercept() {
        mIntercepted = true;
    }

    public boolean isIntercepted() {
        return mIntercepted;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
