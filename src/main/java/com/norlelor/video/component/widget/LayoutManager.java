/*
 * Holds the owning BlocksView and an optional list of ListLayouts. The shown item count is the
 * smaller of the layouts' summed counts and the adapter's count. setLayouts rebuilds the view at
 * once, and setFocusPosition requests focus on the child at that index.
 */
package com.norlelor.video.component.widget;

import android.view.View;

import com.norlelor.video.component.layout.ListLayout;

import java.util.List;

/**
 * Places a BlocksView's items: its layouts say how many items are shown.
 */
public class LayoutManager {
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private final BlocksView mView;
    /**
     * Kept as given, so later edits to the list or to its counts show only at the next rebuild or
     * refresh.
     */
    private List<ListLayout> mLayouts;

    LayoutManager(BlocksView view) {
        mView = view;
    }

    public void setLayouts(List<ListLayout> layouts) {
        mLayouts = layouts;
        mView.rebuild();
    }

    /**
     * How many items the layouts show; every item of the adapter when no layout is set.
     */
    int getItemCount(int adapterCount) {
        // Layouts of 3 and 4 with 5 adapter items give min(7, 5) = 5; an empty list shows nothing.
        if (mLayouts == null) {
            return adapterCount;
        }
        int count = 0;
        for (ListLayout layout : mLayouts) {
            count += layout.getItemCount();
        }
        return Math.min(count, adapterCount);
    }

    /**
     * Moves focus to the item at that position.
     */
    public void setFocusPosition(int position) {
        View child = mView.getChildAt(position);
        // An out-of-range position yields no child, so nothing happens.
        if (child != null) {
            child.requestFocus();
        }
    }
}
