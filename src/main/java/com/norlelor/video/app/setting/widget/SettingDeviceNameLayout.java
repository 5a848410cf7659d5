/*
 * A horizontal row of equal-width buttons for picking a device name from a supplied list. init
 * builds one button per entry and registers this layout as each button's focus and click listener.
 * Focus changes swap each button's icon by its focused and selected state; a click moves the
 * selection to that button and stores its text, either through the system setting or in shared
 * preferences. The layout records the last focused child so that focus re-entering the row returns
 * to it.
 */
package com.norlelor.video.app.setting.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.app.setting.utils.SettingPingbackUtils;
import com.norlelor.video.core.uicomponent.witget.button.IQButton;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.share.project.Project;
import com.norlelor.video.lib.share.setting.ISetting;
import com.norlelor.video.lib.share.system.preference.setting.SettingSharepreference;
import com.norlelor.video.lib.share.utils.ResourceUtil;
import com.norlelor.video.module.utils.LogUtils;

import java.util.List;

/**
 * 设备名称选择布局
 */
public class SettingDeviceNameLayout extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * The button currently marked selected; set in init and replaced on every click.
     */
    private IQButton currentSelectedView;
    /**
     * Updated by requestChildFocus each time a descendant takes focus; it is never cleared.
     */
    private View lastFocusedChildView;
    private List<DeviceNameBeen> devicesNameList;
    private static final String TAG = "SettingDeviceNameLayout";

    public SettingDeviceNameLayout(Context context) {
        this(context, null);
    }

    public SettingDeviceNameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingDeviceNameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call after the layout's own next-focus-left and next-focus-right ids are set, because the
     * edge buttons copy them. If several entries are selected, currentSelectedView ends on the
     * last of them.
     */
    public void init(Context context, List<DeviceNameBeen> names) {
        devicesNameList = names;
        for (int i = 0, len = names.size(); i < len; i++) {
            DeviceNameBeen been = names.get(i);

            IQButton view = new IQButton(context);
            view.setSize(0);
            view.setIconSize(ResourceUtil.getDimensionPixelSize(R.dimen.dimen_30dp));
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablePadding(ResourceUtil.getDimensionPixelSize(R.dimen.dimen_11dp));
            // Width 0 with weight 1 shares the row equally; three names each get a third of the
            // width after margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            // Only gaps between buttons get the 6dp margin, so the last button stays flush with
            // the right edge.
            if (i < len - 1) {
                layoutParams.rightMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dimen_6dp);
            }

            view.setText(been.name);
            view.setSelected(been.isSelected);
            // Same icon rule as changeIcon: a selected button shows the focused or plain selected
            // icon, and an unselected one hides its icon.
            if (view.isFocused()) {
                if (been.isSelected) {
                    view.setIcon(ResourceUtil.getDrawable(R.drawable.setting_unselect_focused_text_icon));
                    currentSelectedView = view;
                } else {
                    view.setIconShow(false);
                }
            } else {
                if (been.isSelected) {
                    view.setIcon(ResourceUtil.getDrawable(R.drawable.setting_selected_text_icon));
                    currentSelectedView = view;
                } else {
                    view.setIconShow(false);
                }
            }
            // Pressing left on the first button, or right on the last one, leaves the row along
            // the layout's own focus links.
            if (i == 0) {
                view.setNextFocusLeftId(getNextFocusLeftId());
            }
            if (i == len - 1) {
                view.setNextFocusRightId(getNextFocusRightId());
            }

            view.setOnFocusChangeListener(this);
            view.setOnClickListener(this);
            view.setZoomAnimationEnable(true);
            addView(view, layoutParams);
        }
    }

    @Override
    public void onFocusChange(View viewParent, boolean hasFocus) {
        // The cast holds because this listener is only set on the IQButtons created in init.
        IQButton view = (IQButton) viewParent;
        changeIcon(hasFocus, view);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        //设备名称宫格重新获得焦点时，如果之前焦点记录不为空，则继续获得之前的焦点
        if (lastFocusedChildView != null) {
            lastFocusedChildView.requestFocus();
            return;
        }

        // With no recorded child, the first visible focusable selected button is preferred.
        boolean childrenHaveFocusable = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                break;
            }
            if (child.isSelected()
                    && child.getVisibility() == View.VISIBLE
                    && child.hasFocusable()) {
                child.requestFocus();
                childrenHaveFocusable = true;
                break;
            }
        }
        // Falls back to the first visible focusable button when none is selected.
        if (!childrenHaveFocusable) {
            for (int i = 0; i <= getChildCount() - 1; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.hasFocusable()) {
                    child.requestFocus();
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        IQButton clickButton = (IQButton) v;
        LogUtils.i(TAG, "set device name, ", clickButton.getText());
        setSelectIsTrue(clickButton);
        // Only this build and config pair writes through the system setting; if that setting is
        // null, the name is not saved. Every other build saves it to shared preferences.
        if (Project.getInstance().getBuild().isHomeVersion() && Project.getInstance().getConfig().isSkyworthVersion()) {
            ISetting systemSetting = Project.getInstance().getConfig().getSystemSetting();
            if (systemSetting != null) {
                systemSetting.setDeviceName(clickButton.getText().toString());
            }
        } else {
            SettingSharepreference.saveDeviceNameResult(AppRuntimeEnv.get().getApplicationContext(), clickButton.getText().toString());
        }

        // The click pingback is sent whether or not the name was stored.
        SettingPingbackUtils.sendClickPingback("setting", "setting", "name");

    }

    /**
     * Clears the old selection before marking the new one, so at most one button built here stays
     * selected after a click. Clicking the selected button again only refreshes its icon.
     */
    private void setSelectIsTrue(IQButton now) {
        if (currentSelectedView != null && currentSelectedView != now) {
            currentSelectedView.setSelected(false);
            // The old button is redrawn as unfocused, so its icon is hidden now that it is no
            // longer selected.
            changeIcon(false, currentSelectedView);
        }
        now.setSelected(true);
        // Passes true because the clicked button is assumed to hold focus.
        changeIcon(true, now);
        currentSelectedView = now;
    }

    /**
     * Focused and selected shows the focused icon; unfocused and selected shows the selected icon;
     * an unselected button hides its icon whether focused or not.
     */
    private void changeIcon(boolean hasFocus, IQButton view) {
        if (hasFocus) {
            if (view.isSelected()) {
                view.setIcon(ResourceUtil.getDrawable(R.drawable.setting_unselect_focused_text_icon));
            } else {
                view.setIconShow(false);
            }
        } else {
            if (view.isSelected()) {
                view.setIcon(ResourceUtil.getDrawable(R.drawable.setting_selected_text_icon));
            } else {
                view.setIconShow(false);
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Saves the focused descendant before the default handling, for onFocusChanged to restore
        // later.
        lastFocusedChildView = focused;
        super.requestChildFocus(child, focused);
    }

    /**
     * Holds one entry's label and its initial selection state, which init reads only once.
     */
    public static class DeviceNameBeen {
        public String name;
        public boolean isSelected;

        public DeviceNameBeen(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }
    }
}
