/*
 * A LinearLayout whose children are item views created by an adapter, one per position up to the
 * count LayoutManager allows. rebuild creates and binds each item, makes it focusable and wires
 * its click to the listener. refresh rebinds in place when that count is unchanged. setAdapter
 * links the adapter back, so notifyDataSetChanged reaches refresh. LayoutManager.setLayouts and
 * setItemMargin rebuild. When horizontal, the row may be measured wider than the view.
 */
package com.norlelor.video.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of focusable items made by an adapter; a click on an item goes to the item click
 * listener.
 */
public class BlocksView extends LinearLayout {
    /**
     * Bit flags for HorizontalGridView.setFocusLoop, distinct from View.FOCUS_ values; OR them to
     * wrap both ways.
     */
    public static final int FOCUS_LEFT = 1;
    public static final int FOCUS_RIGHT = 2;

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, ViewHolder holder);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /**
         * Set by rebuild to the position the holder was bound to; refresh rebinds with it.
         */
        int mPosition;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getLayoutPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /**
         * Set by setAdapter; while it is null, notifyDataSetChanged does nothing.
         */
        private BlocksView mView;

        public abstract int getCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Binds the shown items again, or makes them anew when their number changed.
         */
        public void notifyDataSetChanged() {
            if (mView != null) {
                mView.refresh();
            }
        }
    }

    /**
     * Caps the item count; its setLayouts rebuilds this view.
     */
    private final LayoutManager mLayoutManager = new LayoutManager(this);
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private Adapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private int mItemMargin;

    public BlocksView(Context context) {
        super(context);
    }

    public BlocksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(LayoutManager.Orientation orientation) {
        setOrientation(orientation == LayoutManager.Orientation.HORIZONTAL ? HORIZONTAL : VERTICAL);
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // The adapter must not be null, since it is dereferenced before rebuild.
        adapter.mView = this;
        rebuild();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The space between two items, in pixels.
     */
    void setItemMargin(int margin) {
        mItemMargin = margin;
        rebuild();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Vertical lists measure as a plain LinearLayout.
        if (getOrientation() != HORIZONTAL) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Each item takes the width its layout asks for; items past the end are scrolled to.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        // Children measured without a width limit keep their full widths, while this view's own
        // width is clamped to the parent's spec. Items totalling 2000 px in a 1280 px at-most spec
        // give a 1280 px view, and the rest is reached by scrolling.
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthMeasureSpec), getMeasuredHeight());
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        // All old item views and holders are dropped; none is reused.
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null) {
            return;
        }
        int count = mLayoutManager.getItemCount(mAdapter.getCount());
        for (int i = 0; i < count; i++) {
            final ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            // The position is set before binding, so onBindViewHolder and the click listener can
            // read getLayoutPosition.
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
            // Focusable so that D-pad focus can reach every item.
            holder.itemView.setFocusable(true);
            // The listener is read at click time, so it may be set before or after the items are
            // built.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(BlocksView.this, holder);
                }
            });
            // The item keeps the size its layout gives it.
            ViewGroup.LayoutParams given = holder.itemView.getLayoutParams();
            // WRAP_CONTENT when the item view has no params, for example when inflated without a
            // parent; otherwise its params are converted to this layout's type.
            LayoutParams params = given == null
                    ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : generateLayoutParams(given);
            // The first item gets no leading margin. Margin 16 over three items gives 0, 16 and
            // 16.
            if (i > 0) {
                if (getOrientation() == HORIZONTAL) {
                    params.leftMargin = mItemMargin;
                } else {
                    params.topMargin = mItemMargin;
                }
            }
            addView(holder.itemView, params);
            mHolders.add(holder);
        }
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        // Compares against the capped count, the same one rebuild uses.
        if (mAdapter == null || mHolders.size() != mLayoutManager.getItemCount(mAdapter.getCount())) {
            rebuild();
            return;
        }
        for (ViewHolder holder : mHolders) {
            mAdapter.onBindViewHolder(holder, holder.mPosition);
        }
    }
}
