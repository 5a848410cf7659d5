/*
 * Makes event ids from a random UUID's 32 hex digits, with the dashes removed.
 */
package com.norlelor.video.lib.share.pingback2;

import java.util.UUID;

public class PingbackUtils2 {

    /**
     * A new id that ties the pingbacks of one event together.
     */
    public static String createEventId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
