/*
 * Keeps one shared volatile switch, on by default, that callers set to allow or stop message
 * dialogs for every thread at once.
 */
package com.norlelor.video.lib.share.msg;

/**
 * The message centre of the app: whether new messages may show in a dialog.
 */
public class MsgCenter {
    private static final MsgCenter sInstance = new MsgCenter();

    private volatile boolean mDialogFlag = true;

    public static MsgCenter getInstance() {
        return sInstance;
    }

    public void setDiaLogFlag(boolean show) {
        mDialogFlag = show;
    }
}
