/*
 * Gives a timestamp from the local System.currentTimeMillis clock, with no server correction.
 */
package com.norlelor.video.lib.framework.core.utils;

public class DeviceUtils {

    /**
     * The current time in milliseconds; the device's clock stands for the server's.
     */
    public static long getServerTimeMillis() {
        return System.currentTimeMillis();
    }
}
