/*
 * Each token holds a fixed colour that KiwiDrawableTokenUtils paints into rounded backgrounds.
 */
package com.norlelor.video.kiwiui;

/**
 * The UI kit's named fill colours.
 */
public enum KiwiDrawableToken {
    pri_container(0x33FFFFFF),
    pri_container_focused(0xFFF0F0F0);

    private final int mColor;

    KiwiDrawableToken(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
