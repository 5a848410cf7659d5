/*
 * Lets subclasses intercept key events before the activity's own dispatch by overriding
 * handleKeyEvent.
 */
package com.norlelor.video.lib.share.common.activity;

import android.view.KeyEvent;

/**
 * An activity that sees every key first through handleKeyEvent; a key it does not consume goes on
 * to the normal dispatch.
 */
public class QMultiScreenActivity extends QBaseActivity {

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuit: when handleKeyEvent returns true, super.dispatchKeyEvent is skipped
        // entirely.
        return handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Returns true when the key is consumed.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }
}
