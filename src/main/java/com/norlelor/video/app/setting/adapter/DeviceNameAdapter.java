/*
 * Shows a row of device-name choices as buttons, stores the name the user clicks and moves a
 * selected mark to that row. Clicks reach onItemClick through the grid view wired up in the
 * constructor. The choice is written either to the system setting interface or to shared
 * preferences, and then a click report is sent. The selected flag lives on each data item and is
 * rewritten by setSelected, which refreshes every row. Each view holder draws a white check icon
 * when focused and a grey one when not, and shows no icon on unselected rows.
 */
package com.norlelor.video.app.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist4.widget.HorizontalGridView;
import com.norlelor.video.albumlist4.widget.RecyclerView;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.app.setting.utils.SettingPingbackUtils;
import com.norlelor.video.core.uicomponent.witget.button.IQButton;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.setting.ISetting;
import com.norlelor.video.lib.share.project.Project;
import com.norlelor.video.lib.share.system.preference.setting.SettingSharepreference;
import com.norlelor.video.lib.share.utils.AnimationUtil;
import com.norlelor.video.lib.share.utils.ResourceUtil;
import com.norlelor.video.module.utils.LogUtils;

import java.util.List;

public class DeviceNameAdapter extends BaseAdapter<DeviceNameAdapter.DeviceNameBeen, DeviceNameAdapter.DeviceNameViewHolder>
        implements RecyclerView.OnItemClickListener {
    private static final String TAG = "DeviceNameAdapter";
    private static final int ANIMATION_DURATION = 300;
    private static final float ANIMATION_MULTIPLE = 1.05f;

    /**
     * Registers this adapter as the grid's click listener, so the grid passed in should be the one
     * that shows this adapter.
     */
    public DeviceNameAdapter(Context context, HorizontalGridView recyclerView, List<DeviceNameBeen> list) {
        super(context, list);
        recyclerView.setOnItemClickListener(this);
    }

    /**
     * Clears every flag except the one at index, which is set to true. For example, with three
     * items and index 1 the flags become false, true, false. An out-of-range index leaves nothing
     * selected. The full refresh makes every row redraw its icon.
     */
    public void setSelected(int index) {
        int i = 0;
        for (DeviceNameBeen deviceNameBeen : mDataList) {
            if (i != index) {
                if (deviceNameBeen.isSelected) {
                    deviceNameBeen.isSelected = false;
                }
            } else {
                deviceNameBeen.isSelected = true;
            }
            i++;
        }
        notifyDataSetChanged();
    }

    public DeviceNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.epg_setting_menu_item, parent, false);
        return new DeviceNameViewHolder(view);
    }

    @Override
    public void onItemClick(ViewGroup parent, RecyclerView.ViewHolder holder) {
        // The layout position is used directly as the index into the data list.
        int position = holder.getLayoutPosition();
        DeviceNameBeen deviceNameBeen = getItem(position);
        LogUtils.i(TAG, "set device name, ", deviceNameBeen.name);
        // Both checks must hold for the system setting path; otherwise the name goes to
        // preferences. If getSystemSetting returns null, nothing is stored, but the selection mark
        // still moves below.
        if (Project.getInstance().getBuild().isHomeVersion() && Project.getInstance().getConfig().isSkyworthVersion()) {
            ISetting iSetting = Project.getInstance().getConfig().getSystemSetting();
            if (iSetting != null) {
                iSetting.setDeviceName(deviceNameBeen.name);
            }
        } else {
            SettingSharepreference.saveDeviceNameResult(AppRuntimeEnv.get().getApplicationContext(), deviceNameBeen.name);
        }
        // This runs after storing, so the mark follows the click even when nothing was stored.
        setSelected(position);

        SettingPingbackUtils.sendClickPingback("setting", "setting", "name");
    }

    static class DeviceNameViewHolder extends BaseViewHolder<DeviceNameBeen> implements View.OnFocusChangeListener {
        public DeviceNameViewHolder(View view) {
            super(view);
            view.setOnFocusChangeListener(this);
        }

        @Override
        protected void fillView(int position, DeviceNameBeen deviceNameBeen) {
            // A null item leaves the view showing whatever it was last bound with.
            if (deviceNameBeen == null) {
                com.norlelor.video.lib.framework.core.utils.LogUtils.e(TAG, "fillView >>  item is null !");
                return;
            }
            IQButton btn = (IQButton) itemView;
            btn.setText(deviceNameBeen.name);
            btn.setSelected(deviceNameBeen.isSelected);

            // Picks the icon colour from focus at bind time; later focus changes are handled in
            // onFocusChange.
            if (itemView.isFocused()) {
                if (deviceNameBeen.isSelected) {
                    btn.setIcon(ResourceUtil.getDrawable(R.drawable.epg_setting_menu_selected_white));
                } else {
                    btn.setIconShow(false);
                }
            } else {
                if (deviceNameBeen.isSelected) {
                    btn.setIcon(ResourceUtil.getDrawable(R.drawable.epg_setting_menu_selected_grey));
                } else {
                    btn.setIconShow(false);
                }
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Reads the selected state from the button as set in fillView, not from the data item.
            IQButton iqButton = (IQButton) itemView;

            if (hasFocus) {
                if (iqButton.isSelected()) {
                    iqButton.setIcon(ResourceUtil.getDrawable(R.drawable.epg_setting_menu_selected_white));
                } else {
                    iqButton.setIconShow(false);
                }
            } else {
                if (iqButton.isSelected()) {
                    iqButton.setIcon(ResourceUtil.getDrawable(R.drawable.epg_setting_menu_selected_grey));
                } else {
                    iqButton.setIconShow(false);
                }
            }
            // Zooms by a factor of 1.05 over 300 ms, in the direction given by hasFocus.
            AnimationUtil.zoomAnimation(v, hasFocus, ANIMATION_MULTIPLE, ANIMATION_DURATION, false);
        }
    }

    /**
     * Mutable list item; isSelected is written by setSelected and read when rows are bound.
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
