/*
 * Lets normal key dispatch run first. Then, for an unhandled D-pad key-down, it asks the focused
 * view whether any view lies in that direction. When none does, it shakes the focused view along
 * the key's axis. The result of the normal dispatch is returned unchanged.
 */
package com.norlelor.video.app.setting;

import android.view.KeyEvent;
import android.view.View;

import com.norlelor.video.lib.share.common.activity.QBaseActivity;
import com.norlelor.video.lib.share.utils.AnimationUtil;

/**
 * An activity whose focused view shakes when a D-pad press has nowhere to move focus.
 */
public class QShakeActivity extends QBaseActivity {

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Dispatch comes first, so focus moves and handlers get the key before a shake is
        // considered.
        boolean handled = super.dispatchKeyEvent(event);
        View focus = getCurrentFocus();
        // Only key-downs count, so a release never shakes.
        if (!handled && focus != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (focus.focusSearch(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                            ? View.FOCUS_UP : View.FOCUS_DOWN) == null) {
                        AnimationUtil.verticalTingleAnimation(focus, 500);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (focus.focusSearch(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                            ? View.FOCUS_LEFT : View.FOCUS_RIGHT) == null) {
                        AnimationUtil.horizontalTingleAnimation(focus, 500);
                    }
                    break;
                default:
                    break;
            }
        }
        // The shake does not mark the key as handled.
        return handled;
    }
}
