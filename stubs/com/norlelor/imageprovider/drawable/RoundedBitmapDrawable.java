package com.norlelor.imageprovider.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image library's rounded bitmap drawable: draws the bitmap scaled to its bounds
 * with the chosen corners rounded.
 */
public class RoundedBitmapDrawable extends Drawable {
    private final Bitmap mBitmap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mRadii = new float[8];
    private final int mDensity;

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        mBitmap = bitmap;
        mDensity = res.getDisplayMetrics().densityDpi;
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    /**
     * Rounds the corners given as true by radius.
     */
    public void setCornerRadius(float radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        setCorner(0, topLeft ? radius : 0);
        setCorner(1, topRight ? radius : 0);
        setCorner(2, bottomRight ? radius : 0);
        setCorner(3, bottomLeft ? radius : 0);
        invalidateSelf();
    }

    private void setCorner(int corner, float radius) {
        mRadii[corner * 2] = radius;
        mRadii[corner * 2 + 1] = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        Matrix matrix = new Matrix();
        matrix.setScale(bounds.width() / mBitmap.getWidth(), bounds.height() / mBitmap.getHeight());
        matrix.postTranslate(bounds.left, bounds.top);
        mPaint.getShader().setLocalMatrix(matrix);
        Path path = new Path();
        path.addRoundRect(bounds, mRadii, Path.Direction.CW);
        canvas.drawPath(path, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getScaledWidth(mDensity);
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getScaledHeight(mDensity);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
