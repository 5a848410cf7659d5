/*
 * Focus animations for views: a scale tween on focus changes, and a short shake along one axis
 * when focus cannot move.
 */
package com.norlelor.video.lib.share.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtil {

    /**
     * Scales the view up to scale when it gains focus and back to 1 when it loses it.
     */
    public static void zoomAnimation(View view, boolean hasFocus, float scale, int duration) {
        float to = hasFocus ? scale : 1f;
        // ViewPropertyAnimator cancels a running scale animation on the view, so a quick focus
        // change starts from the current size.
        view.animate().scaleX(to).scaleY(to).setDuration(duration).start();
    }

    /**
     * Shakes the view up and down, to show that focus cannot move further.
     */
    public static void verticalTingleAnimation(View view, int duration) {
        tingle(view, "translationY", duration);
    }

    /**
     * Shakes the view left and right, to show that focus cannot move further.
     */
    public static void horizontalTingleAnimation(View view, int duration) {
        tingle(view, "translationX", duration);
    }

    private static void tingle(View view, String property, int duration) {
        // The amplitude is 4 dp in pixels; at density 2 the view moves 8 px each way.
        float step = view.getResources().getDisplayMetrics().density * 4;
        // The keyframes 0, +step, -step, +step, -step, 0 are spread evenly over the duration, so
        // the view ends where it started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, 0, step, -step, step, -step, 0);
        animator.setDuration(duration);
        animator.start();
    }
}
