/*
 * Holds one process-wide flag, on by default, that says whether log recording is enabled.
 */
package com.norlelor.video.lib.share.logrecord;

/**
 * Switch of the app's log recording.
 */
public class LogRecordProvider {
    private static final LogRecordProvider sInstance = new LogRecordProvider();

    /**
     * The field is volatile, so a change made on one thread is seen by readers on other threads.
     */
    private volatile boolean mLogcoreEnable = true;

    public static LogRecordProvider getInstance() {
        return sInstance;
    }

    public boolean isLogcoreEnable() {
        return mLogcoreEnable;
    }

    public void setLogcoreEnable(boolean enable) {
        mLogcoreEnable = enable;
    }
}
