/*
 * Adds its own Orientation enum that maps onto GradientDrawable's orientations; LT_BR runs
 * top-left to bottom-right.
 */
package com.norlelor.video.kiwiui;

import android.graphics.drawable.GradientDrawable;

/**
 * The UI kit's gradient: colours at given positions along one of its orientations.
 */
public class KiwiGradientDrawable extends GradientDrawable {

    public enum Orientation {
        LT_BR(GradientDrawable.Orientation.TL_BR);

        final GradientDrawable.Orientation mOrientation;

        Orientation(GradientDrawable.Orientation orientation) {
            mOrientation = orientation;
        }
    }

    public void setOrientation(Orientation orientation) {
        setOrientation(orientation.mOrientation);
    }
}
