package com.norlelor.imageprovider.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Stand-in for the image library's factory of rounded bitmap drawables.
 */
public class RoundedBitmapDrawableFactory {
    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
        return new RoundedBitmapDrawable(res, bitmap);
    }
}
