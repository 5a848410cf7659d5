/*
 * A focusable settings button with a label and a vip icon. It recolors and slightly zooms when
 * focused, and on click it opens a dialog in a container activity and posts a click pingback. init
 * inflates the layout, styles the icon, sets a state-based background and wires focus and click to
 * handleFocusChange and handleClick. Unlike the other setting buttons, it does not override
 * setOnFocusChangeListener and holds no outside listener.
 */
package com.norlelor.video.app.setting.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.app.setting.actdialog.ZqyhDialogStrategy;
import com.norlelor.video.app.settingapi.TransContainerAct;
import com.norlelor.video.kiwiui.KiwiGradientDrawable;
import com.norlelor.video.kiwiui.icon.KiwiIcon;
import com.norlelor.video.kiwiui.text.KiwiText;
import com.norlelor.video.lib.framework.core.pingback.PingBack;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.pingback2.PingbackUtils2;
import com.norlelor.video.lib.share.utils.AnimationUtil;
import com.norlelor.video.lib.share.utils.ResourceUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingZQYHBtn extends LinearLayout {
    private static final String TAG = "SettingZQYHBtn";
    protected KiwiText mContentView;
    protected KiwiIcon mIcon;

    public SettingZQYHBtn(Context context) {
        this(context, null);
    }

    public SettingZQYHBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingZQYHBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.item_settings_zqyh, this);
        // 0 is LinearLayout's horizontal orientation, so the children are laid out in a row.
        setOrientation(0);
        // The ids come from item_settings_zqyh and are cast to the Kiwi types, so the layout must
        // hold views of those types or the casts fail at runtime.
        this.mContentView = (KiwiText) findViewById(R.id.setting_play_lab_content);
        this.mIcon = (KiwiIcon) findViewById(R.id.setting_play_lab_icon);
        // The icon cannot take focus, so focus lands on the button itself.
        this.mIcon.setFocusable(false);
        this.mIcon.setImageResource(R.string.iconfont_vip);
        this.mIcon.setColor(getResources().getColor(R.color.setting_zqyh_text_default_color));
        setBackground(getVipButtonFocus());
        // This handler is registered through the standard View setter, so any later call to
        // setOnFocusChangeListener on this button replaces it and stops the recoloring and zoom.
        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                SettingZQYHBtn.this.handleFocusChange(view, hasFocus);
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingZQYHBtn.this.handleClick(view);
            }
        });
    }

    /**
     * When focused, the label and icon take the focus color; when not, both go back to the default
     * color. The zoom helper is then called with 1.02f and 300 in both cases, and hasFocus tells
     * it which direction to zoom.
     */
    private void handleFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.mContentView.setTextColor(getResources().getColor(R.color.setting_zqyh_text_focus_color));
            this.mIcon.setImageResource(R.string.iconfont_vip);
            this.mIcon.setColor(getResources().getColor(R.color.setting_zqyh_text_focus_color));
        } else {
            this.mContentView.setTextColor(getResources().getColor(R.color.setting_zqyh_text_default_color));
            this.mIcon.setImageResource(R.string.iconfont_vip);
            this.mIcon.setColor(getResources().getColor(R.color.setting_zqyh_text_default_color));
        }
        AnimationUtil.zoomAnimation(this, hasFocus, 1.02f, 300);
    }

    /**
     * The dialog is shown first and the pingback is sent after it, so if show throws, no pingback
     * is posted.
     */
    private void handleClick(View v) {
        TransContainerAct.Companion.show(getContext(), new ZqyhDialogStrategy());
        sendClickPingBack();
    }

    /**
     * The empty state set added last matches any state, so the focused gradient must be added
     * first; its colors sit at stops 0, 0.6 and 1.
     */
    private StateListDrawable getVipButtonFocus() {
        StateListDrawable focus = new StateListDrawable();
        KiwiGradientDrawable background = new KiwiGradientDrawable();
        background.setColors(new int[]{ResourceUtil.getColor(R.color.setting_zqyh_focus_color_start), ResourceUtil.getColor(R.color.setting_zqyh_focus_color_middle), ResourceUtil.getColor(R.color.setting_zqyh_focus_color_end)}, new float[]{0.0f, 0.6f, 1.0f});
        background.setCornerRadius(ResourceUtil.getDimen(R.dimen.dimen_10dp));
        focus.addState(new int[]{android.R.attr.state_focused}, background);
        background.setOrientation(KiwiGradientDrawable.Orientation.LT_BR);
        KiwiGradientDrawable unfocus = new KiwiGradientDrawable();
        unfocus.setColor(ResourceUtil.getColor(R.color.setting_zqyh_default_bg_color));
        unfocus.setCornerRadius(ResourceUtil.getDimen(R.dimen.dimen_10dp));
        focus.addState(new int[0], unfocus);
        return focus;
    }

    /**
     * Every field except ce is a constant, so each click posts the same values apart from ce,
     * which is built from the current time.
     */
    private void sendClickPingBack() {
        Map<String, String> p = new HashMap<>();
        p.put("t", "20");
        p.put("rpage", "setting");
        p.put("block", "setting");
        p.put("rseat", "stream");
        p.put("frontname", "帧绮映画MAX");
        p.put("bstp", "1");
        p.put("ce", PingbackUtils2.createCE(System.currentTimeMillis()));
        LogUtils.d(TAG, "sendCardOpenPingBack, ", p);
        PingBack.getInstance().postQYPingbackToMirror(p);
    }
}
