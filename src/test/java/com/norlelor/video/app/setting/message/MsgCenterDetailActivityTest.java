/*
 * Opens the message detail page through its ARouter path, as the app would. It checks that the
 * title, time and content extras reach their three views. A back key press must log a back
 * pingback and finish the page. After recreation the page must show the same text and hold a
 * single fragment. open() catches the Intent that ARouter started on the application, builds the
 * activity from that Intent and drains the main looper before any assertion runs.
 */
package com.norlelor.video.app.setting.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.app.setting.message.mvpd.MsgDetailPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<MsgCenterDetailActivity> open() {
        ARouter.getInstance().build("/msg/msgCenterDetail")
                .withString(MsgDetailPresenter.KEY_TITLE, "系统通知")
                .withString(MsgDetailPresenter.KEY_TIME, "2026-12-15 08:00")
                .withString(MsgDetailPresenter.KEY_CONTENT, "新版本已上线").navigation(app);
        // ARouter navigates from the application context, so the Intent is recorded by the
        // application's shadow instead of being launched; building from that exact Intent is what
        // delivers the three extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MsgCenterDetailActivity> controller = Robolectric.buildActivity(MsgCenterDetailActivity.class, intent).setup();
        // Idling runs work the activity posted during setup, such as filling the views, before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String shown(Activity activity) {
        // Joining the three texts with '|' lets one assertEquals check all three views and their
        // order.
        return ((TextView) activity.findViewById(R.id.setting_msg_detail_title)).getText() + "|"
                + ((TextView) activity.findViewById(R.id.setting_msg_detail_time)).getText() + "|"
                + ((TextView) activity.findViewById(R.id.setting_msg_detail_content)).getText();
    }

    @Test
    public void showsTheMessageAndBackSendsThePingbackAndCloses() {
        MsgCenterDetailActivity activity = open().get();
        assertEquals("系统通知|2026-12-15 08:00|新版本已上线", shown(activity));

        // A full down and up pair is sent, as a real key press would be; the looper is then idled
        // so any posted pingback or finish has run before the checks.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("JPbSdk").stream().anyMatch(log -> log.msg.contains("rseat=back")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedPageShowsTheSameMessage() {
        ActivityController<MsgCenterDetailActivity> controller = open();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MsgCenterDetailActivity recreated = controller.get();
        assertEquals("系统通知|2026-12-15 08:00|新版本已上线", shown(recreated));
        // Exactly one fragment must exist after recreation; a count of two would mean a restored
        // fragment sits beside a newly added one.
        assertEquals(1, recreated.getFragmentManager().getFragments().size());
    }
}
