/*
 * A clickable settings row that shows a text label beside a vip icon, with a gradient background
 * when focused and a flat one otherwise. The constructor inflates the layout, styles the icon and
 * installs its own focus handler directly on the View. The overridden setOnFocusChangeListener
 * only stores an outside listener, which that handler calls after recoloring the text and icon, so
 * callers cannot replace the recoloring.
 */
package com.norlelor.video.app.setting.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.kiwiui.KiwiGradientDrawable;
import com.norlelor.video.kiwiui.icon.KiwiIcon;
import com.norlelor.video.kiwiui.text.KiwiText;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class PlayLabButton extends LinearLayout {
    protected KiwiText mContentView;
    /**
     * Outside focus listener set through the overridden setter; while it is null, only the
     * built-in recoloring runs.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener;
    protected KiwiIcon mIcon;

    public PlayLabButton(Context context) {
        this(context, null);
    }

    public PlayLabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayLabButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as root attaches the layout's views to this row, so the findViewById
        // calls below find them inside it.
        View pView = LayoutInflater.from(context).inflate(R.layout.item_play_lab_layout, this);
        this.mContentView = pView.findViewById(R.id.setting_play_lab_content);
        this.mIcon = pView.findViewById(R.id.setting_play_lab_icon);
        // The icon cannot take focus, so focus stays on the row and the focused background and
        // text color apply to the whole button.
        this.mIcon.setFocusable(false);
        this.mIcon.setImageResource(R.string.iconfont_vip);
        this.mIcon.setColor(getResources().getColor(R.color.setting_play_lab_item_text_normal));
        setBackground(getButtonFocus());
        setClickable(true);
        // super is needed because this class's own setter only stores the listener and never
        // registers it with the View.
        super.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mContentView.setTextColor(getResources().getColor(R.color.setting_play_lab_item_text_focus));
                    mIcon.setImageResource(R.string.iconfont_vip);
                    mIcon.setColor(getResources().getColor(R.color.setting_play_lab_item_text_focus));
                } else {
                    mContentView.setTextColor(getResources().getColor(R.color.setting_play_lab_item_text_normal));
                    mIcon.setImageResource(R.string.iconfont_vip);
                    mIcon.setColor(getResources().getColor(R.color.setting_play_lab_item_text_normal));
                }
                if (mOnFocusChangeListener != null) {
                    mOnFocusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * Entries are matched in the order they are added, and the empty state set added last matches
     * any state, so the focused gradient must be added before it. Its colors sit at stops 0, 0.2,
     * 0.9 and 1 with orientation LT_BR.
     */
    private StateListDrawable getButtonFocus() {
        StateListDrawable focus = new StateListDrawable();
        KiwiGradientDrawable background = new KiwiGradientDrawable();
        background.setColors(new int[]{ResourceUtil.getColor(R.color.setting_play_lab_item_focus_color_start), ResourceUtil.getColor(R.color.setting_play_lab_item_focus_color_middle1), ResourceUtil.getColor(R.color.setting_play_lab_item_focus_color_middle2), ResourceUtil.getColor(R.color.setting_play_lab_item_focus_color_end)}, new float[]{0.0f, 0.2f, 0.9f, 1.0f});
        background.setCornerRadius(ResourceUtil.getDimen(R.dimen.dimen_10dp));
        focus.addState(new int[]{android.R.attr.state_focused}, background);
        background.setOrientation(KiwiGradientDrawable.Orientation.LT_BR);
        KiwiGradientDrawable unfocus = new KiwiGradientDrawable();
        unfocus.setColor(ResourceUtil.getColor(R.color.setting_play_lab_item_default_bg_color));
        unfocus.setCornerRadius(ResourceUtil.getDimen(R.dimen.dimen_10dp));
        focus.addState(new int[0], unfocus);
        return focus;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.mOnFocusChangeListener = onFocusChangeListener;
    }

    /**
     * Changes only the label; the icon keeps the styling set in the constructor.
     */
    public void setText(CharSequence text) {
        this.mContentView.setText(text);
    }

    public CharSequence getText() {
        return this.mContentView.getText();
    }
}
