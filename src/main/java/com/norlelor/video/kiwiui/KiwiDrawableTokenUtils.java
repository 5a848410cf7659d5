/*
 * Builds focus- and selection-aware rounded backgrounds from colour tokens, each state getting its
 * own GradientDrawable with the same corner radius.
 */
package com.norlelor.video.kiwiui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class KiwiDrawableTokenUtils {

    /**
     * A rounded background with the normal token's colour, the focused token's when focused and
     * the selected token's, when given, when selected.
     */
    public static Drawable getStateListDrawable(Context context, int radius, KiwiDrawableToken normal,
            KiwiDrawableToken focused, KiwiDrawableToken selected) {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first matching entry in order added, so focused beats
        // selected when both hold.
        drawable.addState(new int[]{android.R.attr.state_focused}, rounded(radius, focused));
        if (selected != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, rounded(radius, selected));
        }
        // The empty state set matches anything, so it must come last or it would hide the others.
        drawable.addState(new int[]{}, rounded(radius, normal));
        return drawable;
    }

    private static Drawable rounded(int radius, KiwiDrawableToken token) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels and the same on all four corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(token.getColor());
        return drawable;
    }
}
