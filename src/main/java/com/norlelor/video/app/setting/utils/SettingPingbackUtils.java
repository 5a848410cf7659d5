/*
 * Builds a map of rpage and block, plus rseat and optional fields for clicks, and passes it with a
 * type code to JPbSdk. The shorter click overloads forward empty strings, which putIfNotEmpty
 * drops, so those send only rpage, block and rseat.
 */
package com.norlelor.video.app.setting.utils;

import com.norlelor.base.pingbacksdk.JPbSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Pingbacks of the settings pages, sent through the pingback SDK.
 */
public class SettingPingbackUtils {
    private static final int TYPE_CLICK = 20;
    /**
     * The pingback type used for page shows.
     */
    private static final int TYPE_PAGE_SHOW = 22;

    public static void sendPageShowPingback(String rpage, String block) {
        Map<String, String> ctx = new HashMap<>();
        ctx.put("rpage", rpage);
        ctx.put("block", block);
        JPbSdk.sendPingback(TYPE_PAGE_SHOW, ctx, false);
    }

    public static void sendClickPingback(String rpage, String block, String rseat) {
        // The empty extras are left out below, so only the three base keys are sent.
        sendClickPingback(rpage, block, rseat, "", "", "");
    }

    public static void sendClickPingback(String rpage, String block, String rseat, String ra, String state) {
        sendClickPingback(rpage, block, rseat, ra, state, "");
    }

    /**
     * A click; the empty ones of ra (the chosen value), state (the state before the click) and r
     * are left out.
     */
    public static void sendClickPingback(String rpage, String block, String rseat, String ra, String state, String r) {
        Map<String, String> ctx = new HashMap<>();
        ctx.put("rpage", rpage);
        ctx.put("block", block);
        // The base keys are always put, unlike the optional ones.
        ctx.put("rseat", rseat);
        putIfNotEmpty(ctx, "ra", ra);
        putIfNotEmpty(ctx, "state", state);
        putIfNotEmpty(ctx, "r", r);
        JPbSdk.sendPingback(TYPE_CLICK, ctx, false);
    }

    private static void putIfNotEmpty(Map<String, String> ctx, String key, String value) {
        // Null and empty values are skipped alike.
        if (value != null && !value.isEmpty()) {
            ctx.put(key, value);
        }
    }
}
