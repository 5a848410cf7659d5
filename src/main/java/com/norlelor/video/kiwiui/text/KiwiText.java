/*
 * A TextView subclass that can switch bold on or off while keeping its current typeface family.
 */
package com.norlelor.video.kiwiui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The UI kit's text view.
 */
public class KiwiText extends TextView {
    public KiwiText(Context context) {
        super(context);
    }

    public KiwiText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextBold(boolean bold) {
        // The current typeface is passed back so only the style changes; false sets NORMAL, which
        // also drops any italic.
        setTypeface(getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
