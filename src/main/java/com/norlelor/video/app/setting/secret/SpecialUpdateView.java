/*
 * Shows a single padded text row offering a special repair build. When clicked, it reads a
 * download address from the dynamic setting "specialUpgradeConfig" and hands it, with the view's
 * context, to the EPG special-update manager to start the download. The view never registers
 * itself as its own click listener, so onClick runs only when a caller attaches it or calls it
 * directly.
 */
package com.norlelor.video.app.setting.secret;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.video.app.epg.api.EpgInterfaceProvider;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class SpecialUpdateView extends RelativeLayout implements View.OnClickListener {

    /**
     * Label text shown in the row; it is public so other code can reuse the same wording.
     */
    public static final String DESC = "下载特别修复版本";

    private static final String TAG = "SpecialUpdateView";

    public SpecialUpdateView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        TextView descTextView = new TextView(getContext());
        descTextView.setTextColor(ResourceUtil.getColor(R.color.setting_secret_text));
        descTextView.setTextSize(ResourceUtil.getDimen(R.dimen.dimen_12dp));
        descTextView.setText(DESC);
        // The same dimension serves as the text size and as padding on all four sides.
        int margin = ResourceUtil.getDimen(R.dimen.dimen_12dp);
        descTextView.setPadding(margin, margin, margin, margin);
        addView(descTextView);
    }

    @Override
    public void onClick(View v) {
        // The address is read at click time rather than cached, so the current value of the
        // setting is used; an empty default is passed for the lookup.
        String url = DyKeyManifestSETTINGAPI.getValue("specialUpgradeConfig", "");
        EpgInterfaceProvider.getSpecialUpdateManager().startDownload(getContext(), url);
    }
}
