/*
 * Draws the switch on every onDraw from mStatus and three colours. setStyle and setSwitchStatus
 * only change state and invalidate, so the change shows at the next draw, without animation. Its
 * wanted size is 52 by 28 dp.
 */
package com.norlelor.video.kiwiui.switchs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The UI kit's on/off switch: a rounded track, in the style's accent colour when on and its
 * control colour when off, with the thumb at the right end when on and the left end when off.
 */
public class KiwiSwitch extends View {
    public enum Status {
        ON,
        OFF
    }

    /** Sorted as obtainStyledAttributes needs them. */
    private static final int[] STYLE_ATTRS = {android.R.attr.colorForeground,
            android.R.attr.colorControlNormal, android.R.attr.colorAccent};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Status mStatus = Status.OFF;
    private int mThumbColor = 0xFFFFFFFF;
    private int mOffColor = 0xFF666666;
    private int mOnColor = 0xFF00C864;

    public KiwiSwitch(Context context) {
        super(context);
    }

    public KiwiSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the colours of the style: colorAccent when on, colorControlNormal when off,
     * colorForeground for the thumb.
     */
    public void setStyle(int styleRes) {
        TypedArray ta = getContext().obtainStyledAttributes(styleRes, STYLE_ATTRS);
        // Indices follow STYLE_ATTRS order: 0 is the thumb, 1 is off, 2 is on. An attribute the
        // style lacks keeps the current colour.
        mThumbColor = ta.getColor(0, mThumbColor);
        mOffColor = ta.getColor(1, mOffColor);
        mOnColor = ta.getColor(2, mOnColor);
        // Recycled only after all three reads.
        ta.recycle();
        invalidate();
    }

    public void setSwitchStatus(Status status) {
        mStatus = status;
        invalidate();
    }

    public Status getSwitchStatus() {
        return mStatus;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At density 2 this wants 104 by 56 px; resolveSize yields to an exact spec or shrinks to
        // an at-most one.
        setMeasuredDimension(resolveSize(Math.round(52 * density), widthMeasureSpec),
                resolveSize(Math.round(28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // A radius of half the height gives the track round ends.
        float radius = height / 2;
        mPaint.setColor(mStatus == Status.ON ? mOnColor : mOffColor);
        canvas.drawRoundRect(0, 0, getWidth(), height, radius, radius, mPaint);
        mPaint.setColor(mThumbColor);
        // The thumb centre sits one radius in from the end. A 104 by 56 track gives radius 28, so
        // x is 76 when on and 28 when off.
        float thumbX = mStatus == Status.ON ? getWidth() - radius : radius;
        // A thumb radius of 0.75 of the track's leaves a rim of track around it: 21 px against 28.
        canvas.drawCircle(thumbX, radius, radius * 0.75f, mPaint);
    }
}
