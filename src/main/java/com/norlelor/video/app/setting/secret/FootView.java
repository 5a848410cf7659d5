/*
 * Builds a footer row that holds a single padded label and opens TestActivity when clicked. The
 * click is not wired to the view itself; the hosting list calls onClick when this row is picked.
 */
package com.norlelor.video.app.setting.secret;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class FootView extends RelativeLayout implements View.OnClickListener {

    private static final boolean SHOW = true;
    public static final String DESC = "打开测试页面";
    private TextView mDesc;

    public static boolean isShow(){
        // SHOW is a constant true, so the result depends only on the runtime test-build flag.
        return SHOW && AppRuntimeEnv.get().isApkTest();
    }

    public FootView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        mDesc = new TextView(getContext());
        mDesc.setTextColor(ResourceUtil.getColor(R.color.setting_text));
        mDesc.setTextSize(ResourceUtil.getDimen(R.dimen.dimen_28dp));
        mDesc.setText(DESC);
        // The same 28dp dimension is used as padding on all four sides.
        int padding = ResourceUtil.getDimen(R.dimen.dimen_28dp);
        mDesc.setPadding(padding, padding, padding, padding);
        addView(mDesc);
    }

    @Override
    public void onClick(View view) {
        getContext().startActivity(new Intent(getContext(), TestActivity.class));
    }
}
