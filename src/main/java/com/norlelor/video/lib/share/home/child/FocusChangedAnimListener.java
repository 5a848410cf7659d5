package com.norlelor.video.lib.share.home.child;

import android.view.View;

import com.norlelor.video.lib.share.utils.AnimationUtil;

/**
 * Zooms a view a little while it has focus.
 */
public class FocusChangedAnimListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AnimationUtil.zoomAnimation(v, hasFocus, 1.05f, 200);
    }
}
