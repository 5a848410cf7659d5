/*
 * Links itself to the fragment on construction, then on start copies title, time and content from
 * the hosting activity's launch extras into it. A missing key shows as empty text.
 */
package com.norlelor.video.app.setting.message.mvpd;

import android.app.Activity;
import android.os.Bundle;

/**
 * Gives the detail fragment the message that the page was opened with.
 */
public class MsgDetailPresenter {
    /** The launch extras of the message detail page. */
    public static final String KEY_TITLE = "msg_title";
    public static final String KEY_TIME = "msg_time";
    public static final String KEY_CONTENT = "msg_content";

    private final MsgDetailFragment mView;

    public MsgDetailPresenter(MsgDetailFragment view) {
        mView = view;
        // This back-reference lets the fragment call start from onActivityCreated.
        view.setPresenter(this);
    }

    /**
     * Reads the message from the activity's launch extras and shows it.
     */
    void start() {
        Activity activity = mView.getActivity();
        Bundle extras = activity == null ? null : activity.getIntent().getExtras();
        // With no activity or no extras, the views keep their layout text.
        if (extras == null) {
            return;
        }
        mView.showMessage(extras.getString(KEY_TITLE, ""), extras.getString(KEY_TIME, ""),
                extras.getString(KEY_CONTENT, ""));
    }
}
