package com.norlelor.video.app.home.api.utils;

/**
 * Stand-in for the home module's tab refresh configuration, which is not here: tab updates are
 * allowed unless a test stops them.
 */
public class TabRefreshConfig {
    public static final TabRefreshConfig INSTANCE = new TabRefreshConfig();

    private boolean mStopUpdateTab;

    public boolean isStopUpdateTab() {
        return mStopUpdateTab;
    }

    /** For tests only. */
    public void setStopUpdateTab(boolean stop) {
        mStopUpdateTab = stop;
    }
}
