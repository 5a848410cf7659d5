/*
 * Turns each step of the update flow into a key-value map and sends it through JPbSdk. Check,
 * error and new-version events go as type 11 with an event name and a from field. Dialog clicks go
 * as type 20 with page, block and seat. Error events always send an empty from.
 */
package com.norlelor.video.lib.share.pingback;

import com.norlelor.base.pingbacksdk.JPbSdk;
import com.norlelor.video.lib.share.upgrate.AppVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * Pingbacks of the update check and the upgrade dialog, sent through the pingback SDK.
 */
public class UpdatePingbackUtil {
    /**
     * Pingback type for a dialog button click; TYPE_UPDATE below covers every other update-flow
     * event.
     */
    private static final int TYPE_CLICK = 20;
    private static final int TYPE_UPDATE = 11;

    public static void startCheckNewApkPingback(String from) {
        send("check_start", from, null);
    }

    public static void checkNewApkError(int code, String message) {
        Map<String, String> ctx = new HashMap<>();
        ctx.put("errcode", String.valueOf(code));
        ctx.put("errmsg", message);
        send("check_error", "", ctx);
    }

    public static void sendHasNewApkPingback(AppVersion version, String from) {
        Map<String, String> ctx = new HashMap<>();
        // version must not be null, because its getter is called directly.
        ctx.put("version", version.getVersion());
        send("has_new_apk", from, ctx);
    }

    public static void showUpdateDialogError(int code, String scene, boolean manual, String version, String message) {
        Map<String, String> ctx = new HashMap<>();
        ctx.put("errcode", String.valueOf(code));
        ctx.put("scene", scene);
        // The flag is sent as "1" or "0", the same form CommonRequest uses for manual.
        ctx.put("manual", manual ? "1" : "0");
        ctx.put("version", version);
        ctx.put("errmsg", message);
        send("dialog_error", "", ctx);
    }

    public static void sendDialogClickPingback(String rpage, String block, String rseat) {
        Map<String, String> ctx = new HashMap<>();
        ctx.put("rpage", rpage);
        ctx.put("block", block);
        ctx.put("rseat", rseat);
        JPbSdk.sendPingback(TYPE_CLICK, ctx, false);
    }

    /**
     * The common fields go in first and extra last, so a key in extra such as "event" or "from"
     * replaces the common value.
     */
    private static void send(String event, String from, Map<String, String> extra) {
        Map<String, String> ctx = new HashMap<>();
        ctx.put("event", event);
        ctx.put("from", from);
        if (extra != null) {
            ctx.putAll(extra);
        }
        // Every pingback in this class passes false as the third argument.
        JPbSdk.sendPingback(TYPE_UPDATE, ctx, false);
    }
}
