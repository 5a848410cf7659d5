/*
 * A list header text row that, when the host list calls its onClick, navigates through ARouter to
 * the "/debug_plugin/main" route using this view's context. It sets no click listener on itself,
 * so only the list's item-click dispatch triggers the jump.
 */
package com.norlelor.video.app.setting.secret;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norlelor.video.app.setting.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class NetTestView extends TextView implements View.OnClickListener {

    public NetTestView(Context context) {
        super(context);
        init();
    }

    private void init(){
        setTextColor(ResourceUtil.getColor(R.color.setting_text));
        setText("跳转到网络测试页面");
        setTextSize(ResourceUtil.getDimen(R.dimen.dimen_28dp));
        setPadding(ResourceUtil.getDimen(R.dimen.dimen_28dp),
                ResourceUtil.getDimen(R.dimen.dimen_28dp),
                ResourceUtil.getDimen(R.dimen.dimen_28dp),
                ResourceUtil.getDimen(R.dimen.dimen_28dp));
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/debug_plugin/main").navigation(getContext());
    }
}
