/*
 * Each play setting is a static getter and setter pair over one key of a private preferences file.
 * Every call looks the file up through the given context. Setters write with apply, so the write
 * reaches disk in the background while later reads in the process already see the new value.
 * Defaults live in the getters, so a key that was never written reads as its getter's default.
 */
package com.norlelor.video.lib.share.system.preference.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's play settings, one key each, in the shared preferences "setting_play".
 */
public class SettingPlayPreference {
    /**
     * Every key lives in this one file; renaming it would leave the stored values behind in the
     * old file.
     */
    private static final String NAME = "setting_play";
    /**
     * These strings are the stored key names. Renaming one makes the saved value unreachable, and
     * its getter then falls back to its default.
     */
    private static final String KEY_STRETCH_FULL_SCREEN = "stretch_playback_to_full_screen";
    private static final String KEY_JUMP_START_END = "jump_start_end";
    private static final String KEY_DETAIL_SHOW_WINDOW = "detail_show_window";
    private static final String KEY_MESS_DIALOG_OPEN = "mess_dialog_open";
    private static final String KEY_VIDEO_SPEED_INCREASED = "video_speed_increased";
    private static final String KEY_OPEN_RECOMMEND = "open_recommend";
    private static final String KEY_OPEN_AD_RECOMMEND = "open_ad_recommend";
    private static final String KEY_OPEN_ADX_RECOMMEND = "open_adx_recommend";
    private static final String KEY_BIT_STREAM_LEVEL = "bit_stream_level";
    private static final String KEY_ADAPTIVE_STREAM_STATUS = "adaptive_stream_status";

    /**
     * getSharedPreferences returns the same object for a given name within a process, so looking
     * it up on every call costs only a lookup, not a file read.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply does not block the caller on disk I/O, and it gives no sign if the write fails.
     */
    private static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getStretchPlaybackToFullScreen(Context context) {
        return prefs(context).getBoolean(KEY_STRETCH_FULL_SCREEN, false);
    }

    public static void setStretchPlaybackToFullScreen(Context context, boolean value) {
        put(context, KEY_STRETCH_FULL_SCREEN, value);
    }

    /**
     * Defaults to true, as do the detail window, the message dialog and the three recommend
     * switches. Stretch, speed and adaptive stream default to false.
     */
    public static boolean getJumpStartEnd(Context context) {
        return prefs(context).getBoolean(KEY_JUMP_START_END, true);
    }

    public static void setJumpStartEnd(Context context, boolean value) {
        put(context, KEY_JUMP_START_END, value);
    }

    public static boolean getDetailShowWindow(Context context) {
        return prefs(context).getBoolean(KEY_DETAIL_SHOW_WINDOW, true);
    }

    public static void setDetailShowWindow(Context context, boolean value) {
        put(context, KEY_DETAIL_SHOW_WINDOW, value);
    }

    public static boolean getMessDialogOpen(Context context) {
        return prefs(context).getBoolean(KEY_MESS_DIALOG_OPEN, true);
    }

    public static void setMessDialogOpen(Context context, boolean value) {
        put(context, KEY_MESS_DIALOG_OPEN, value);
    }

    public static boolean getVideoSpeedIncreased(Context context) {
        return prefs(context).getBoolean(KEY_VIDEO_SPEED_INCREASED, false);
    }

    public static void setVideoSpeedIncreased(Context context, boolean value) {
        put(context, KEY_VIDEO_SPEED_INCREASED, value);
    }

    /**
     * The getter and setter names differ in form (isOpenRecommend and setKeyOpenRecommend), but
     * both use the same key; the two other recommend pairs follow the same pattern.
     */
    public static boolean isOpenRecommend(Context context) {
        return prefs(context).getBoolean(KEY_OPEN_RECOMMEND, true);
    }

    public static void setKeyOpenRecommend(Context context, boolean value) {
        put(context, KEY_OPEN_RECOMMEND, value);
    }

    public static boolean isOpenAdRecommend(Context context) {
        return prefs(context).getBoolean(KEY_OPEN_AD_RECOMMEND, true);
    }

    public static void setKeyOpenAdRecommend(Context context, boolean value) {
        put(context, KEY_OPEN_AD_RECOMMEND, value);
    }

    public static boolean isOpenAdxRecommend(Context context) {
        return prefs(context).getBoolean(KEY_OPEN_ADX_RECOMMEND, true);
    }

    public static void setKeyOpenAdxRecommend(Context context, boolean value) {
        put(context, KEY_OPEN_ADX_RECOMMEND, value);
    }

    /**
     * The stored stream level; 0 when none is stored.
     */
    public static int getBitStreamLevel(Context context) {
        return prefs(context).getInt(KEY_BIT_STREAM_LEVEL, 0);
    }

    public static void setBitStreamLevel(Context context, int level) {
        // Written with putInt directly, since put only handles booleans. Reading this key with
        // getBoolean would throw ClassCastException.
        prefs(context).edit().putInt(KEY_BIT_STREAM_LEVEL, level).apply();
    }

    public static boolean getAdaptiveStreamStatus(Context context) {
        // Returns false when never set, so adaptive streaming starts off.
        return prefs(context).getBoolean(KEY_ADAPTIVE_STREAM_STATUS, false);
    }

    public static void setAdaptiveStreamStatus(Context context, boolean open) {
        put(context, KEY_ADAPTIVE_STREAM_STATUS, open);
    }
}
