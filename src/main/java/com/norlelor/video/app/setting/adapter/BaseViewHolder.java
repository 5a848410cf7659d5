/*
 * Binds one item into its item view through fillView, which BaseAdapter calls with the position
 * and the item.
 */
package com.norlelor.video.app.setting.adapter;

import android.view.View;

import com.norlelor.video.component.widget.BlocksView;

/**
 * Shows one item of a BaseAdapter.
 */
public abstract class BaseViewHolder<T> extends BlocksView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void fillView(int position, T data);
}
