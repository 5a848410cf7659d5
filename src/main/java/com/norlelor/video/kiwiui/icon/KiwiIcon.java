/*
 * Shows either text or a drawable. The resource's type decides which, and setting one clears the
 * other.
 */
package com.norlelor.video.kiwiui.icon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The UI kit's icon: a string resource shows as a glyph text, a drawable resource as an image;
 * both take the colour of setColor.
 */
public class KiwiIcon extends TextView {
    public KiwiIcon(Context context) {
        super(context);
    }

    public KiwiIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor centres the content.
        setGravity(Gravity.CENTER);
    }

    public void setImageResource(int resId) {
        // Any type other than string is loaded as a drawable.
        if ("string".equals(getResources().getResourceTypeName(resId))) {
            setCompoundDrawables(null, null, null, null);
            setText(resId);
        } else {
            setText("");
            // Intrinsic bounds draw the drawable at its own size, left of the empty text.
            setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(resId), null, null, null);
        }
    }

    public void setColor(int color) {
        setTextColor(color);
        // The tint covers the compound drawable, so text and image take the same colour.
        setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }
}
