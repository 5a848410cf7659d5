/*
 * Builds the ordered list of entries for a settings menu float layer. A static initializer fills
 * DEFAULT_SETTINGS with nine fixed entries, each with a title, item type, normal icon and focused
 * icon, and copies their fields into parallel arrays. getSettingListData either hands back a list
 * from an external API or filters the defaults in two passes. The first pass is getSettingModels
 * with shouldHidden, which matches on titles. The second is a set of build, hide-list and
 * cloud-config checks, which match mostly on item types. Whatever survives keeps the order of
 * DEFAULT_SETTINGS.
 */
package com.norlelor.video.lib.share.menu;

import android.text.TextUtils;

import com.norlelor.video.app.epg.api.EpgMMProvider;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.cloudconfig.CloudConfig;
import com.norlelor.video.lib.share.ifmanager.GetInterfaceTools;
import com.norlelor.video.lib.share.ifmanager.bussnessIF.al.AlConfig;
import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.data.model.ItemDataType;
import com.norlelor.video.lib.share.project.Project;
import com.norlelor.video.lib.share.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuFloatLayerDataProvider {
    private static final String TAG = "home/widget/MenuFloatLayerDataProvider";

    /**
     * Filled once in the static block below and read again on every getSettingModels call, so any
     * later change to this shared list changes every menu built after it.
     */
    public static final List<MenuFloatLayerItemModel> DEFAULT_SETTINGS =
            new ArrayList<MenuFloatLayerItemModel>();

    public final static String LOGIN = ResourceUtil.getStr(R.string.main_menu_setting_login);
    /**
     * Picked once at class load: home-version builds get the network label and all others get the
     * wifi label, so the title cannot change for the life of the process.
     */
    public final static String NETWORK =
            ResourceUtil.getStr(Project.getInstance().getBuild().isHomeVersion() ?
                    R.string.main_menu_setting_name_network :
                    R.string.main_menu_setting_name_wifi);
    public final static String PLAY_SHOW =
            ResourceUtil.getStr(R.string.main_menu_setting_name_play);
    public final static String COMMON =
            ResourceUtil.getStr(R.string.main_menu_setting_name_common);
    public final static String HELP =
            ResourceUtil.getStr(R.string.main_menu_setting_name_help_center);
    public final static String FEEDBACK =
            ResourceUtil.getStr(R.string.main_menu_setting_name_feedback);
    public final static String ACCOUNT_MANAGE =
            ResourceUtil.getStr(R.string.main_menu_setting_name_account_manage);
    public final static String WECHAT =
            ResourceUtil.getStr(R.string.main_menu_setting_name_wechat);
    public final static String UPGRADE =
            ResourceUtil.getStr(R.string.main_menu_setting_name_upgrade);
    public final static String ABOUT =
            ResourceUtil.getStr(R.string.main_menu_setting_name_about);
    public final static String LOGOUT =
            ResourceUtil.getStr(R.string.main_menu_setting_logout);
    public static final String PLAY_LAB =
            ResourceUtil.getStr(R.string.player_experimental_name);

    /**
     * These four arrays run parallel to DEFAULT_SETTINGS, so index i in each one describes the
     * i-th default entry.
     */
    private static String[] SETTING_NAMES;
    private static int[] SETTING_RESIDS;
    private static int[] SETTING_FOCUS_RESIDS;
    private static ItemDataType[] SETTING_ITEM_TYPES;

    static {
        // The order of these adds is the display order, since neither filter pass reorders
        // entries.
        DEFAULT_SETTINGS.add(
                new MenuFloatLayerItemModel(NETWORK,
                        ItemDataType.NETWORK, R.drawable.epg_setting_network,
                        R.drawable.epg_setting_network_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(PLAY_SHOW,
                ItemDataType.PLAY_PROMPT, R.drawable.epg_setting_play,
                R.drawable.epg_setting_play_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(COMMON,
                ItemDataType.COMMON_SETTING, R.drawable.epg_setting_general,
                R.drawable.epg_setting_general_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(UPGRADE,
                ItemDataType.SYSTEM_UPGRADE, R.drawable.epg_setting_update,
                R.drawable.epg_setting_update_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(HELP,
                ItemDataType.HELP_CENTER, R.drawable.epg_setting_help_center,
                R.drawable.epg_setting_help_center_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(FEEDBACK,
                ItemDataType.FEEDBACK, R.drawable.epg_setting_feedback,
                R.drawable.epg_setting_feedback_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(WECHAT,
                ItemDataType.CONCERN_WEIXIN, R.drawable.epg_setting_wechat,
                R.drawable.epg_setting_wechat_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(PLAY_LAB,
                ItemDataType.PLAY_LAB, R.drawable.epg_setting_play_lab,
                R.drawable.epg_setting_play_lab_f, false));

        DEFAULT_SETTINGS.add(new MenuFloatLayerItemModel(ABOUT,
                ItemDataType.ABOUT_DEVICE, R.drawable.epg_setting_about,
                R.drawable.epg_setting_about_f, false));

        // Sized only after every add, so each array's length equals the list size, which is nine
        // here.
        SETTING_NAMES = new String[DEFAULT_SETTINGS.size()];
        SETTING_RESIDS = new int[DEFAULT_SETTINGS.size()];
        SETTING_FOCUS_RESIDS = new int[DEFAULT_SETTINGS.size()];
        SETTING_ITEM_TYPES = new ItemDataType[DEFAULT_SETTINGS.size()];
        for (int i = 0; i < DEFAULT_SETTINGS.size(); i++) {
            MenuFloatLayerItemModel model = DEFAULT_SETTINGS.get(i);
            SETTING_NAMES[i] = model.getTitle();
            SETTING_RESIDS[i] = model.getIconResId();
            SETTING_FOCUS_RESIDS[i] = model.getFocusIconResId();
            SETTING_ITEM_TYPES[i] = model.getItemType();
        }
    }

    public static List<MenuFloatLayerItemModel> getSettingListData() {
        // When AlConfig.isLanderelDevice() is true, the list comes wholesale from that API and none
        // of the filters below apply to it.
        if (AlConfig.isLanderelDevice()) {
            return EpgMMProvider.INSTANCE.getAlLandeRelApi().getSettingListData();
        } else {
            // Starts from getSettingModels, which has already applied shouldHidden, so the
            // hide-list check below runs a second time on each remaining entry.
            List<MenuFloatLayerItemModel> listData = new ArrayList<>();
            for (MenuFloatLayerItemModel model : getSettingModels()) {
                if (model == null) {
                    continue;
                }

                // The hide list is fetched again for each entry and split on ";". An entry is
                // dropped only on an exact title match, so "About;Help" hides those two titles,
                // while " About" with a leading space hides nothing.
                String settingHideValues = GetInterfaceTools.getToBFeatureCenter().getToBHideMenuSettingItems();
                LogUtils.d("getSettingListData", "settingHideValues=" + settingHideValues);
                if (Arrays.asList(settingHideValues.split(";")).contains(model.getTitle())) {
                    continue;
                }

                // 不支持定制或运营商版本时不显示微信公众号
                if (!Project.getInstance().getBuild().isSupportCustomer() || Project.getInstance().getBuild().isOperatorVersion()) {
                    if (model.getItemType() == ItemDataType.CONCERN_WEIXIN) {
                        continue;
                    }
                }

                // Help center is removed when either the uikit help-center filter flag or the
                // operator-version flag is set.
                if ((Project.getInstance().getBuild().isFilterUikitItemHelpCenterSetting() || Project.getInstance().getBuild().isOperatorVersion())
                        && model.getItemType() == ItemDataType.HELP_CENTER) {
                    continue;
                }

                //播放实验室
                if (model.getItemType() == ItemDataType.PLAY_LAB) {
                    // The false default means the player lab stays hidden unless the cloud config
                    // explicitly turns it on.
                    if (!CloudConfig.get().getBooleanConfig("show_player_lab_item", false)) {
                        continue;
                    }
                }

                //运营商版本去掉网络设置
                if (Project.getInstance().getBuild().isOperatorVersion() && model.getItemType() == ItemDataType.NETWORK) {
                    continue;
                }
                //运营商IPTV包去掉通用设置，关于，实验室
                if (Project.getInstance().getBuild().isOperatorIPTV()) {
                    if (model.getItemType() == ItemDataType.COMMON_SETTING || model.getItemType() == ItemDataType.ABOUT_DEVICE
                            || model.getItemType() == ItemDataType.PLAY_LAB) {
                        continue;
                    }

                }

                // Appending here keeps the surviving entries in their original relative order.
                listData.add(model);
            }
            return listData;
        }
    }

    /**
     * Returns a fresh list on each call, filtered only by shouldHidden, so callers that use it
     * directly skip the build, cloud-config and operator checks in getSettingListData.
     */
    public static List<MenuFloatLayerItemModel> getSettingModels() {
        List<MenuFloatLayerItemModel> List = new ArrayList<MenuFloatLayerItemModel>();
        for (MenuFloatLayerItemModel model : DEFAULT_SETTINGS) {
            if (null != model) {
                if (!shouldHidden(model.getTitle())) {
                    List.add(model);
                }
            }
        }

        return List;
    }

    /**
     * 标题为空、在隐藏配置中，或按项目类型不需要显示时返回 true
     */
    private static boolean shouldHidden(String title) {
        // A null or empty title counts as hidden, so an entry whose string resource resolves to
        // nothing never appears.
        if (TextUtils.isEmpty(title)) {
            return true;
        }

        String settingHideValues = GetInterfaceTools.getToBFeatureCenter().getToBHideMenuSettingItems();
        LogUtils.d("settingHide", "settingHideValues=" + settingHideValues);
        // Same exact-title match as in getSettingListData. With "Feedback" configured, only an
        // entry whose title is exactly that string is hidden.
        if (Arrays.asList(settingHideValues.split(";")).contains(title)) {
            return true;
        }

        //Opr项目隐藏帮助中心；非长虹的Home版本隐藏帮助中心、反馈、微信
        return ((Project.getInstance().getBuild().isOprProject() && title.equals(HELP)) ||
                (!AlConfig.isAlChanghong() && Project.getInstance().getBuild().isHomeVersion() && (
                        title.equals(HELP) || title.equals(FEEDBACK) || title.equals(WECHAT)))
        );
    }

}
