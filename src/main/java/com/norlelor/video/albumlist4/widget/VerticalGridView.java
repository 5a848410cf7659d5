/*
 * Narrows focus search for the grid. A target found inside the grid is used as is. Otherwise, with
 * looping on, a left or right press wraps to the other end of the focused item's line. Failing
 * that, a forbidden direction keeps focus where it is. setNumRows only sets the parent grid's
 * column count.
 */
package com.norlelor.video.albumlist4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * A vertical grid that may keep focus from leaving it in the directions it forbids, and may wrap
 * focus from one end of a line to the other.
 */
public class VerticalGridView extends RecyclerView {
    /**
     * Mask of View.FOCUS_ values; a direction counts as forbidden only when all of its bits are
     * set here.
     */
    private int mFocusLeaveForbidden;
    private boolean mFocusLoop;
    private int mFocusMode;

    public VerticalGridView(Context context) {
        super(context);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The items of one line.
     */
    public void setNumRows(int numRows) {
        setNumColumns(numRows);
    }

    /**
     * The View.FOCUS_ directions, OR-ed, in which focus may not leave the grid.
     */
    public void setFocusLeaveForbidden(int directions) {
        mFocusLeaveForbidden = directions;
    }

    public void setFocusLoop(boolean loop) {
        mFocusLoop = loop;
    }

    /** How focus follows scrolling; kept for the scrolling of longer grids. */
    public void setFocusMode(int focusMode) {
        mFocusMode = focusMode;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // The search covers the whole window, so the result may lie outside this grid or be null.
        View next = super.focusSearch(focused, direction);
        if (isInside(next)) {
            return next;
        }
        if (mFocusLoop && (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT)) {
            View wrapped = loop(focused, direction);
            if (wrapped != null) {
                return wrapped;
            }
        }
        // Returning the focused view keeps focus in place; otherwise the outside target, or null,
        // is passed on.
        return (mFocusLeaveForbidden & direction) == direction ? focused : next;
    }

    /**
     * Walks up the parent chain; true when this grid is the view itself or one of its ancestors,
     * false for null.
     */
    private boolean isInside(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == this) {
                return true;
            }
        }
        return false;
    }

    /** The item at the other end of the focused item's line. */
    private View loop(View focused, int direction) {
        ViewGroup grid = (ViewGroup) getChildAt(0);
        int columns = ((GridLayout) grid).getColumnCount();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (item == focused || (item instanceof ViewGroup && item.findFocus() == focused)) {
                // With 3 columns and the item at index 4, the line starts at 3. Right wraps to 3;
                // left wraps to 5, or to 4 when only 5 items exist.
                int lineStart = i - i % columns;
                int target = direction == View.FOCUS_RIGHT ? lineStart
                        : Math.min(lineStart + columns, grid.getChildCount()) - 1;
                // Null when the target is the focused item itself, as in a line of one item, so
                // the forbidden mask decides.
                return target == i ? null : grid.getChildAt(target);
            }
        }
        return null;
    }
}
