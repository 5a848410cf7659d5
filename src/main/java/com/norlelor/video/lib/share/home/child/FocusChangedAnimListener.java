/*
 * Scales a view by a set factor while it holds focus, and back to normal size when focus leaves,
 * by passing each focus change to AnimationUtil.zoomAnimation.
 */
package com.norlelor.video.lib.share.home.child;

import android.view.View;

import com.norlelor.video.lib.share.utils.AnimationUtil;

/**
 * Zooms a view a little while it has focus.
 */
public class FocusChangedAnimListener implements View.OnFocusChangeListener {
    private final float mScale;

    public FocusChangedAnimListener() {
        // The default factor is 1.05 times the normal size.
        this(1.05f);
    }

    public FocusChangedAnimListener(float scale) {
        mScale = scale;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The animation lasts 200 ms in both directions.
        AnimationUtil.zoomAnimation(v, hasFocus, mScale, 200);
    }
}
