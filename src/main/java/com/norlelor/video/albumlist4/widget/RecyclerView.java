/*
 * Lays out an adapter's item views as cells of a GridLayout that is the only child of a
 * ScrollView. setAdapter links the adapter back to this view, so the adapter's notify calls reach
 * rebuild or refresh. rebuild drops every item, then creates and binds one holder per position.
 * refresh rebinds the existing holders when the item count is unchanged. Column count and margin
 * are applied only while items are created, so changing either rebuilds the grid.
 */
package com.norlelor.video.albumlist4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling grid of the views an adapter makes, numColumns items to a line.
 */
public class RecyclerView extends ScrollView {

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Set by setAdapter while this adapter is attached; while it is null, both notify calls do
         * nothing.
         */
        private RecyclerView mView;

        public abstract int getCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Makes the items anew.
         */
        public void notifyDataSetChanged() {
            if (mView != null) {
                mView.rebuild();
            }
        }

        /**
         * Binds the shown items again, or makes them anew when their number changed.
         */
        public void notifyDataSetUpdate() {
            if (mView != null) {
                mView.refresh();
            }
        }
    }

    private final GridLayout mGrid;
    /**
     * Holder i was bound to position i, and refresh relies on that order.
     */
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private Adapter mAdapter;
    private int mItemMargin;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the grid to the viewport's height when its items are shorter.
        setFillViewport(true);
        mGrid = new GridLayout(context);
        mGrid.setColumnCount(1);
        addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        // Unlinks the replaced adapter so that its later notify calls no longer touch this view;
        // setting the same adapter again keeps the link.
        if (mAdapter != null && mAdapter != adapter) {
            mAdapter.mView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mView = this;
        }
        rebuild();
    }

    void setNumColumns(int columns) {
        mGrid.setColumnCount(columns);
        rebuild();
    }

    /**
     * The space between two items of a line, in pixels.
     */
    public void setHorizontalMargin(int margin) {
        mItemMargin = margin;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        mGrid.removeAllViews();
        mHolders.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(mGrid, 0);
            mAdapter.onBindViewHolder(holder, i);
            // An undefined row lets GridLayout place items left to right and wrap after the column
            // count. Column weight 1 with width 0 splits the row evenly, so with 3 columns each
            // cell gets a third of the width, less margins.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            // Half the margin on every side puts a full margin between neighbours and half a
            // margin at the outer edges. A margin of 20 gives 10 per side; an odd 21 rounds down
            // to 10.
            params.setMargins(mItemMargin / 2, mItemMargin / 2, mItemMargin / 2, mItemMargin / 2);
            mGrid.addView(holder.itemView, params);
            mHolders.add(holder);
        }
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        // A changed count, or no adapter, needs the full rebuild; otherwise the same views stay in
        // place and are only bound again.
        if (mAdapter == null || mHolders.size() != mAdapter.getCount()) {
            rebuild();
            return;
        }
        for (int i = 0; i < mHolders.size(); i++) {
            mAdapter.onBindViewHolder(mHolders.get(i), i);
        }
    }
}
