/*
 * Keeps its own list of items and serves count and binding from it; a subclass only creates the
 * holders. Binding passes the position and its item to the holder's fillView.
 */
package com.norlelor.video.app.setting.adapter;

import android.content.Context;

import com.norlelor.video.component.widget.BlocksView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of items, each shown by a BaseViewHolder.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends BlocksView.Adapter<VH> {
    protected final Context mContext;
    /**
     * setList copies the entries here, so later changes to the caller's list do not show.
     */
    protected final List<T> mDataList = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<T> list) {
        // A null list just empties the adapter. Nothing is redrawn until a notify call.
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
    }

    /**
     * The item at that position; null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions outside the list reach fillView with null data.
        holder.fillView(position, getItem(position));
    }

    /**
     * Binds the shown items again after their data changed.
     */
    public void notifyDataSetUpdate() {
        // Goes through BlocksView's refresh, which rebinds in place or rebuilds when the count
        // changed.
        notifyDataSetChanged();
    }
}
