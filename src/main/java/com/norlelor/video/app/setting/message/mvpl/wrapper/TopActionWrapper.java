/*
 * Shows the top bar on the message center screen and counts clicks on its items. The constructor
 * fills fixed pingback parameters, picks a lifecycle owner and asks the top-bar factory to show
 * the bar in the given view group. It then registers itself as the item-click listener, so each
 * click sends a message-center click pingback. Callers can refresh the bar's items and link focus
 * between the bar and a header view below it.
 */
package com.norlelor.video.app.setting.message.mvpl.wrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.app.epg.api.EpgInterfaceProvider;
import com.norlelor.video.app.setting.message.utils.MsgPingbackSender;
import com.norlelor.video.lib.share.common.activity.ActivityLifeCycleDispatcher;
import com.norlelor.video.lib.share.common.activity.QBaseActivity;
import com.norlelor.video.lib.share.common.lifecycle.ILifecycleOwner;
import com.norlelor.video.lib.share.common.widget.topbar.ITopBar;
import com.norlelor.video.lib.share.common.widget.topbar.control.IBaseTopBarControl;

public class TopActionWrapper implements IBaseTopBarControl.OnItemClickListener {
    private Context mContext;
    private ITopBar topBar;
    public TopActionWrapper(Context context, ViewGroup viewGroup) {
        this.mContext = context;
        IBaseTopBarControl.PingbackParams params = new IBaseTopBarControl.PingbackParams();
        params.rpage = "消息中心";
        params.from = "msg";
        params.buy_from = "list_top";
        params.entertype = 12;
        params.tabName = "消息中心";
        params.login_s1_from = "listtop";
        ILifecycleOwner activity;
        // The context serves as lifecycle owner when it is a QBaseActivity; otherwise the owner
        // comes from ActivityLifeCycleDispatcher.get().
        if (this.mContext instanceof QBaseActivity) {
            activity = (QBaseActivity) mContext;
        } else {
            activity = ActivityLifeCycleDispatcher.get();
        }
        topBar = EpgInterfaceProvider.getTopBarFactory().showTopBar(mContext, viewGroup, activity, params);
        topBar.getTopBarControl().setVipTipQtcurl("消息中心");
        topBar.setOnItemClickListener(this);
    }

    public void updateTopActionUI() {
        topBar.getTopBarControl().updateItemView();
    }

    /**
     * Links directional focus both ways: up from subHeaderView goes to the top bar layout, and
     * down from that layout goes to subHeaderView. The ids are read at call time, so both views
     * should already have their ids.
     */
    public void setNextFocusDownViewForTopBar(View subHeaderView) {
        subHeaderView.setNextFocusUpId(topBar.getTopBarLayout().getId());
        topBar.getTopBarLayout().setNextFocusDownId(subHeaderView.getId());
    }

    @Override
    public boolean onItemClick(Class<?> aClass, IBaseTopBarControl.PingbackParams pingbackParams, View view) {
        MsgPingbackSender.sendMsgTopClickPingback(pingbackParams.rseat, pingbackParams.copy);
        return false;
    }
}
