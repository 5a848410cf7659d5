/*
 * Holds only an item count; LayoutManager sums the counts of its layouts to cap the items shown.
 */
package com.norlelor.video.component.layout;

/**
 * A layout of a BlocksView that places its items in one line.
 */
public class ListLayout {
    private int mItemCount;

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public int getItemCount() {
        return mItemCount;
    }
}
