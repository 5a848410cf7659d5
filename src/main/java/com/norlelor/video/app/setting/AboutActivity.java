/*
 * Shows the app's About screen, a list of focusable items for the current version, software info,
 * privacy policy and user agreement, and checks for an app update when the screen opens. onCreate
 * builds the views before initData, because initData and the update check write into the version
 * item that initView looks up. Clicks route either to another update check or to other pages
 * through ARouter. Update results arrive through listener callbacks that set the version item's
 * description and may open an upgrade dialog. onResume and onPause share one saved flag so log
 * recording is off while the screen is shown.
 */
package com.norlelor.video.app.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.video.app.setting.ui.AboutItemView;
import com.norlelor.video.app.setting.utils.AppUpgrader;
import com.norlelor.video.app.setting.utils.SettingPingbackUtils;
import com.norlelor.video.dynamic.DyKeyManifestSETTINGAPI;
import com.norlelor.video.kiwiui.text.KiwiRichText;
import com.norlelor.video.lib.framework.core.network.check.NetWorkManager;
import com.norlelor.video.lib.framework.core.utils.DeviceUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.lib.share.common.activity.QMultiScreenActivity;
import com.norlelor.video.lib.share.home.child.FocusChangedAnimListener;
import com.norlelor.video.lib.share.logrecord.LogRecordProvider;
import com.norlelor.video.lib.share.modulemanager.ModuleManagerApiFactory;
import com.norlelor.video.lib.share.project.Project;
import com.norlelor.video.lib.share.upgrate.AbsUpdateOperation;
import com.norlelor.video.lib.share.upgrate.AppVersion;
import com.norlelor.video.lib.share.upgrate.HomeUpgradeModuleUtil;
import com.norlelor.video.lib.share.utils.AnimationUtil;
import com.norlelor.video.lib.share.utils.ResourceUtil;
import com.norlelor.video.lib.share.web.utils.WebUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under this route path so ARouter callers can open the screen by path.
 */
@Route(path = "/setting/aboutapp")
public class AboutActivity extends QMultiScreenActivity implements View.OnClickListener {
    private static final String TAG = "AboutActivity";

    /**
     * Version row, kept as a field because initData, onClick and the update callbacks all rewrite
     * its description.
     */
    private AboutItemView appVersion;

    /**
     * Log-core state saved in onResume so onPause can restore it after it was forced off.
     */
    private boolean mTempLogRecordEnable = false;

    /**
     * Focused view recorded on a directional key-down, used to detect that a key press did not
     * move focus; null means nothing is recorded.
     */
    private View mPreFocusView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_about);
        initView();
        initData();
        SettingPingbackUtils.sendPageShowPingback("about", "about");
    }

    /**
     * Shows new_version when the module already knows of an update and new_version_hint otherwise,
     * then starts a check that may overwrite that text. Notify limiting is switched off here and
     * back on in onDestroy.
     */
    @SuppressLint("StringFormatInvalid")
    private void initData() {
        HomeUpgradeModuleUtil.setLimitNotifyCount(false);
        if (HomeUpgradeModuleUtil.hasUpdate()) {
            appVersion.setDesc(getString(R.string.new_version));
        } else {
            appVersion.setDesc(getString(R.string.new_version_hint));
        }
        checkAppUpdate(true);
    }

    private void initView() {
        appVersion = findViewById(R.id.setting_about_version);
        appVersion.setOnClickListener(this);
        // A plg_version value of 1 makes the title use getAppVersionString; any other value,
        // including the default 0, uses getShowVersion.
        int pluginVersion = DyKeyManifestSETTINGAPI.getValue("plg_version", 0);
        LogUtils.i(TAG, "isUserPluginVersion = ", pluginVersion);
        String versionStr = pluginVersion == 1 ? Project.getInstance().getBuild().getAppVersionString() : Project.getInstance().getBuild().getShowVersion();
        appVersion.setTitle(getString(R.string.setting_current_version,getVersionDes(versionStr)));
        // Scales the version row to 1.05 over 200 ms on focus, while the other rows use
        // FocusChangedAnimListener; requesting focus here makes it the first row selected.
        appVersion.setOnFocusChangeListener((v, hasfocus) -> AnimationUtil.zoomAnimation(v, hasfocus, 1.05f, 200));
        appVersion.requestFocus();

        final AboutItemView deviceInfo = findViewById(R.id.setting_about_developer);
        deviceInfo.setTitle("软件信息");
        deviceInfo.setOnClickListener(this);
        deviceInfo.setOnFocusChangeListener(new FocusChangedAnimListener());

        final AboutItemView privacy = findViewById(R.id.setting_about_privacy);
        privacy.setTitle("隐私政策");
        privacy.setOnClickListener(this);
        privacy.setOnFocusChangeListener(new FocusChangedAnimListener());

        final AboutItemView useragreement = findViewById(R.id.setting_about_useragreement);
        useragreement.setTitle("用户协议");
        useragreement.setOnClickListener(this);
        useragreement.setOnFocusChangeListener(new FocusChangedAnimListener());

        KiwiRichText description = findViewById(R.id.setting_copyright_id);
        description.setTextSize(ResourceUtil.getDimensionPixelSize(R.dimen.share_common_description_txt_size_horizontal));
        description.setTextColor(ResourceUtil.getColor(R.color.share_common_menu_list_item_selected_bg_color));
        description.setLineSpace(ResourceUtil.getDimensionPixelSize(R.dimen.dimen_10dp));
    }

    //若版本不包含"."，返回原始值。否则舍弃最后一节并返回
    private String getVersionDes(String string) {
        // For example "10.2.3" becomes "10.2" and "10" stays "10"; an empty string is returned
        // unchanged without the contains check.
        return !StringUtils.isEmpty(string) && string.contains(".") ? string.substring(0, string.lastIndexOf(".")) : string;
    }

    /**
     * Always true, so this screen asks for the brand logo.
     */
    public boolean shouldShowBrandLogo() {
        return true;
    }

    /**
     * Dispatches by view id, and each branch also sends a click pingback naming the row.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting_about_version) {//当前版本
            // Resets the text to the hint before a non-first check so a stale result is not shown
            // while the new one is pending.
            appVersion.setDesc(getString(R.string.new_version_hint));
            checkAppUpdate(false);
            SettingPingbackUtils.sendClickPingback("about", "about", "current_version");
        }else if(id == R.id.setting_about_developer){//软件信息
            ARouter.getInstance().build("/setting/deviceInfo").navigation(this);
            SettingPingbackUtils.sendClickPingback("about", "about", "app_info");
        }else if(id == R.id.setting_about_privacy){//隐私政策
            // Privacy and agreement open the same common web page id 11 and differ only by the tab
            // parameter, 2 here and 1 for the agreement.
            Map<String, String> param = new HashMap<>();
            param.put("tab", "2");
            ARouter.getInstance().build("/web/common").withString("pageUrl", WebUtils.generateCommonPageUrl(11, param)).navigation(this);
            SettingPingbackUtils.sendClickPingback("about", "about", "privacypolicy");
        }else if(id == R.id.setting_about_useragreement){//用户协议
            Map<String, String> param = new HashMap<>();
            param.put("tab", "1");
            ARouter.getInstance().build("/web/common").withString("pageUrl", WebUtils.generateCommonPageUrl(11, param)).navigation(this);
            SettingPingbackUtils.sendClickPingback("about", "about", "useragreement");
        }
    }

    /**
     * 检查应用升级
     * @param isFirst  是否第一次检查
     */
    private void checkAppUpdate(final boolean isFirst) {
        // Only net states 1 and 2 run a check; any other state shows an error dialog instead.
        if ((NetWorkManager.getInstance().getNetState() == 1)
                || (NetWorkManager.getInstance().getNetState() == 2)) {
            final AppUpgrader upgrader = new AppUpgrader();
            // Start time of the request, so onFailure can count how much of its 1500 ms display
            // delay has already passed.
            final long stReqTime = DeviceUtils.getServerTimeMillis();
            upgrader.checkUpdate(new AppUpgrader.UpgradeCheckListener() {
                @Override
                public void onFailure() {
                    // With a known update the result shows at once; otherwise the latest-version
                    // text waits until 1500 ms after the request started.
                    if (HomeUpgradeModuleUtil.hasUpdate()) {
                        appVersion.setDesc(getString(R.string.new_version));
                    } else {
                        // E.g. a failure after 400 ms gives a delay of 1100 ms, and one after 2000
                        // ms gives -500, which the next line clamps to 0.
                        long duration = 1500 - (DeviceUtils.getServerTimeMillis() - stReqTime);
                        duration = duration < 0 ? 0 : duration;
                        appVersion.postDelayed(() ->
                                appVersion.setDesc(getString(R.string.the_latest_version)),
                                        duration);
                    }
                }
                @Override
                public void onUpgrade(AppVersion appVersion) {
                    if (HomeUpgradeModuleUtil.hasUpdate()) {
                        AboutActivity.this.appVersion.setDesc(getString(R.string.new_version));
                    } else {
                        AboutActivity.this.appVersion.setDesc(getString(R.string.the_latest_version));
                    }
                    // Shows the upgrade dialog with the about source tags; the operation's exitApp
                    // receives an object and, when it is not null, casts it to this activity and
                    // calls onExitApp.
                    upgrader.showAppUpgradeDialog(AboutActivity.this, "about",
                            "update_about",
                            new AbsUpdateOperation(AboutActivity.this) {
                        @Override
                        protected void exitApp(Object oObj) {
                            if (oObj != null ) {
                                ((AboutActivity)oObj).onExitApp();
                            }
                        }

                        @Override
                        protected void cancelUpdate(Object oObj) {

                        }
                    });
                }
            });
        } else {
            String content;
            // State 0 picks the new_version_not_wifi message and any other non-checking state
            // picks new_version_no_network.
            if (NetWorkManager.getInstance().getNetState() == 0) {
                 content = getString(R.string.new_version_not_wifi);
            } else {
                 content = getString(R.string.new_version_no_network);
            }

            ModuleManagerApiFactory.createNetworkProvider()
                    .makeDialogAsNetworkError(this, content).show();
            // Clears the row's text, since no result will arrive without a check.
            appVersion.setDesc("");
        }
    }

    /**
     * Chooses between the host and plugin version strings with the same plg_version rule as
     * initView, after logging both.
     */
    private String getSoftVersion() {
        String hostVersion = Project.getInstance().getBuild().getShowVersion();
        String pluginVersion = Project.getInstance().getBuild().getAppVersionString();
        LogUtils.i(TAG, "host v: ", hostVersion, " v: ", pluginVersion);
        int isUserPluginVersion = DyKeyManifestSETTINGAPI.getValue("plg_version", 0);

        return isUserPluginVersion == 1 ? pluginVersion : hostVersion;
    }

    /**
     * Plays a shake on the focused view when an arrow key leaves focus where it was, then always
     * passes the event to the superclass.
     */
    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        View currentFocus = getCurrentFocus();

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A repeated key-down while focus is still on the recorded view means the move
                    // did not happen, so the view shakes; otherwise the new focus is recorded.
                    if (mPreFocusView != null && mPreFocusView == currentFocus) {
                        AnimationUtil.verticalTingleAnimation(currentFocus, 500);
                    } else {
                        mPreFocusView = currentFocus;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // On release, a focus still equal to the one recorded at key-down also shakes;
                    // e.g. pressing up on the top row leaves focus unchanged and triggers it.
                    if (currentFocus != null && mPreFocusView == currentFocus) {
                        AnimationUtil.verticalTingleAnimation(currentFocus, 500);
                    }
                    // Cleared on every release so the next press starts with a fresh record.
                    mPreFocusView = null;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mPreFocusView != null && mPreFocusView == currentFocus) {
                        AnimationUtil.horizontalTingleAnimation(currentFocus, 500);
                    } else {
                        mPreFocusView = currentFocus;
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (currentFocus != null && mPreFocusView == currentFocus) {
                        AnimationUtil.horizontalTingleAnimation(currentFocus, 500);
                    }
                    mPreFocusView = null;
                }
                break;

            default:
                break;
        }

        return super.handleKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current flag must be saved before it is turned off, or onPause would restore false.
        mTempLogRecordEnable = LogRecordProvider.getInstance().isLogcoreEnable();
        LogRecordProvider.getInstance().setLogcoreEnable(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Puts back whatever log-core state was in effect before this screen resumed.
        LogRecordProvider.getInstance().setLogcoreEnable(mTempLogRecordEnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores notify-count limiting that initData turned off for the lifetime of this screen.
        HomeUpgradeModuleUtil.setLimitNotifyCount(true);
    }
}
