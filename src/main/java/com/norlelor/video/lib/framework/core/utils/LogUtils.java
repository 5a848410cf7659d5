/*
 * Wraps android.util.Log so one varargs call can pass message pieces and an exception; build joins
 * the non-Throwable pieces and throwable picks the Throwable for the stack trace.
 */
package com.norlelor.video.lib.framework.core.utils;

import android.util.Log;

/**
 * The framework's log helper: the message is the given parts joined, and a Throwable among them
 * is logged with its stack trace.
 */
public class LogUtils {
    /**
     * Public and only read by isDebug; the log methods never check it, so they always log.
     */
    public static boolean mIsDebug = false;

    public static boolean isDebug() {
        return mIsDebug;
    }

    public static void d(String tag, Object... msg) {
        Log.d(tag, build(msg), throwable(msg));
    }

    public static void i(String tag, Object... msg) {
        Log.i(tag, build(msg), throwable(msg));
    }

    public static void w(String tag, Object... msg) {
        Log.w(tag, build(msg), throwable(msg));
    }

    public static void e(String tag, Object... msg) {
        Log.e(tag, build(msg), throwable(msg));
    }

    private static String build(Object... msg) {
        StringBuilder builder = new StringBuilder();
        if (msg != null) {
            for (Object part : msg) {
                if (!(part instanceof Throwable)) {
                    // append uses String.valueOf, so a null piece shows as "null"; e(TAG, "cannot
                    // read the list ", "a", ex) logs "cannot read the list a" with ex's trace.
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    private static Throwable throwable(Object... msg) {
        if (msg != null) {
            for (Object part : msg) {
                // Only the first Throwable reaches Log; any later one is dropped from both the
                // message and the trace.
                if (part instanceof Throwable) {
                    return (Throwable) part;
                }
            }
        }
        return null;
    }
}
