/*
 * Scrolls the row just far enough to show each newly focused item, and wraps focus from one end of
 * the row to the other in the directions set in mFocusLoop. Other searches go to the normal focus
 * search.
 */
package com.norlelor.video.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal BlocksView that scrolls its focused item into view; focus may wrap around at its ends.
 */
public class HorizontalGridView extends BlocksView {
    /**
     * Mask of BlocksView.FOCUS_LEFT and FOCUS_RIGHT; 0 wraps neither way.
     */
    private int mFocusLoop;
    private int mFocusMode;
    private boolean mQuickFocusLeaveForbidden = true;
    private float[] mScrollRoteScale;

    public HorizontalGridView(Context context) {
        super(context);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The directions (FOCUS_LEFT, FOCUS_RIGHT) in which focus wraps from one end to the other.
     */
    public void setFocusLoop(int directions) {
        mFocusLoop = directions;
    }

    public void setHorizontalMargin(int margin) {
        // Every item is rebuilt with the new margin.
        setItemMargin(margin);
    }

    /** How focus follows scrolling; kept for the scrolling of longer rows. */
    public void setFocusMode(int focusMode) {
        mFocusMode = focusMode;
    }

    /** Scroll speeds of longer rows. */
    public void setScrollRoteScale(float normal, float fast, float fastest) {
        mScrollRoteScale = new float[]{normal, fast, fastest};
    }

    /** Whether a held key may leave the row quickly. */
    public void setQuickFocusLeaveForbidden(boolean forbidden) {
        mQuickFocusLeaveForbidden = forbidden;
    }

    /**
     * Scrolls the row so that the newly focused item is in view.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // toShowRight is the scroll at which the child's right edge meets the inner right edge;
        // toShowLeft is the scroll at which its left edge meets the inner left edge.
        int toShowRight = child.getRight() + getPaddingRight() - getWidth();
        int toShowLeft = child.getLeft() - getPaddingLeft();
        // Clamps the current scroll between the two bounds. With width 1000, no padding, a child
        // at 1200 to 1400 and scroll 0, toShowRight is 400 and toShowLeft is 1200, so the row
        // scrolls to 400. A child wider than the view shows its right edge, because max wins.
        scrollTo(Math.max(toShowRight, Math.min(getScrollX(), toShowLeft)), 0);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // -1 when the focused view is not a direct child, such as a view inside an item, so no
        // wrap applies then.
        int index = indexOfChild(focused);
        if (index == 0 && direction == View.FOCUS_LEFT && (mFocusLoop & FOCUS_LEFT) != 0) {
            return getChildAt(getChildCount() - 1);
        }
        if (index == getChildCount() - 1 && direction == View.FOCUS_RIGHT && (mFocusLoop & FOCUS_RIGHT) != 0) {
            return getChildAt(0);
        }
        return super.focusSearch(focused, direction);
    }
}
