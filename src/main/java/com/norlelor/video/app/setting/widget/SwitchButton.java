/*
 * A settings row holding a text label and an on/off switch on its right; the label comes from the
 * titletext XML attribute and the checked state lives in the switch. The constructor inflates the
 * label layout, builds and adds the switch in code, reads the attribute, and installs its own
 * focus handler directly on the View. That handler recolors the label and then calls any listener
 * stored by the overridden setOnFocusChangeListener. setChecked and isChecked write and read the
 * switch status, and setChecked also copies it into the label's selected state.
 */
package com.norlelor.video.app.setting.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.kiwiui.KiwiGradientDrawable;
import com.norlelor.video.kiwiui.switchs.KiwiSwitch;
import com.norlelor.video.kiwiui.text.KiwiText;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class SwitchButton extends RelativeLayout {
    protected KiwiText mContentView;
    /**
     * Outside focus listener set through the overridden setter; while it is null, only the label
     * recoloring runs.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener;
    protected KiwiSwitch mSwitch;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View pView = LayoutInflater.from(context).inflate(R.layout.item_switch_layout, this);
        this.mContentView = pView.findViewById(R.id.setting_switch_content);
        this.mSwitch = getKiwiSwitch(context);
        // The switch is added after the inflated label, so it is the last child and is drawn above
        // the label where they overlap.
        addView(this.mSwitch);
        // The attribute is read here and the array recycled at once; the String already read stays
        // valid after recycle.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        // It yields null when attrs is null, as with the one-argument constructor.
        String content = ta.getString(R.styleable.SwitchButton_titletext);
        ta.recycle();
        this.mContentView.setText(content);
        // Clickable so presses reach this row; the switch itself changes only through setChecked.
        setClickable(true);
        setBackground(getButtonFocus());
        // super is needed because this class's own setter only stores the listener and never
        // registers it with the View.
        super.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mContentView.setTextColor(getResources().getColor(R.color.setting_play_lab_item_text_focus));
                } else {
                    mContentView.setTextColor(getResources().getColor(R.color.setting_play_lab_item_text_normal));
                }
                if (mOnFocusChangeListener != null) {
                    mOnFocusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * Sized WRAP_CONTENT, pinned to the parent's right edge and centered vertically. It cannot
     * take focus, so focus stays on the row and the focused background applies to the whole row.
     */
    private KiwiSwitch getKiwiSwitch(Context context) {
        KiwiSwitch kiwiSwitch = new KiwiSwitch(context);
        kiwiSwitch.setStyle(R.style.Kiwi_Switch);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        kiwiSwitch.setLayoutParams(layoutParams);
        kiwiSwitch.setFocusable(false);
        return kiwiSwitch;
    }

    /**
     * The empty state set added last matches any state, so the focused gradient must be added
     * before it; its colors sit at stops 0, 0.2, 0.9 and 1.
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
     * Calls no listener and does not compare with the current state. The label's selected flag
     * follows the switch so the label's look can track the checked state.
     */
    public void setChecked(boolean checked) {
        this.mSwitch.setSwitchStatus(checked ? KiwiSwitch.Status.ON : KiwiSwitch.Status.OFF);
        this.mContentView.setSelected(checked);
    }

    public boolean isChecked() {
        // Any status other than ON counts as unchecked.
        return this.mSwitch.getSwitchStatus() == KiwiSwitch.Status.ON;
    }

    public void setText(CharSequence text) {
        this.mContentView.setText(text);
    }

    public CharSequence getText() {
        return this.mContentView.getText();
    }
}
