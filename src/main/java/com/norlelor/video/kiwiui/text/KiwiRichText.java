/*
 * A multi-line text view that adds one pixel-based line spacing setter to KiwiText.
 */
package com.norlelor.video.kiwiui.text;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The UI kit's text view for longer, multi-line texts.
 */
public class KiwiRichText extends KiwiText {
    public KiwiRichText(Context context) {
        super(context);
    }

    public KiwiRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Extra space between lines, in pixels.
     */
    public void setLineSpace(int space) {
        // Multiplier 1 keeps the font's own line height, so space 8 puts exactly 8 px more between
        // each pair of lines.
        setLineSpacing(space, 1f);
    }
}
