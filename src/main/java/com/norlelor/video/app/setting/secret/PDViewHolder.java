/*
 * Plain view holder for a parameter-debug row: it only wraps the inflated item view, and the
 * adapter finds the child views itself on each bind.
 */
package com.norlelor.video.app.setting.secret;

import android.view.View;

import com.norlelor.video.albumlist4.widget.RecyclerView;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

class PDViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "PDOptimItemRecycleAdapter#PDViewHolder";

    public PDViewHolder(View itemView) {
        super(itemView);
        LogUtils.d(TAG, "PDViewHolder");
    }
}
