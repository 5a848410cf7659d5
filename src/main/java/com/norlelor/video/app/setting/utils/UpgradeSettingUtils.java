/*
 * Handles a click on the upgrade entry. When the network state is 1 or 2 it checks for an update
 * and, if one is found, shows the upgrade dialog. Any other state shows a network error dialog
 * whose message depends on whether the state is 0.
 */
package com.norlelor.video.app.setting.utils;

import android.content.Context;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.kiwiui.toast.KiwiToast;
import com.norlelor.video.lib.framework.core.network.check.NetWorkManager;
import com.norlelor.video.lib.share.common.activity.QBaseActivity;
import com.norlelor.video.lib.share.modulemanager.ModuleManagerApiFactory;
import com.norlelor.video.lib.share.network.NetworkStatePresenter;
import com.norlelor.video.lib.share.upgrate.AbsUpdateOperation;
import com.norlelor.video.lib.share.upgrate.AppVersion;

/**
 * 升级设置中心工具类
 */
public class UpgradeSettingUtils {
    private static final String TAG = "UpgradeSettingUtils";

    /**
     * 处理升级点击动作。 点击时检查是否联网，没有联网则提示联网，其次检查更新，弹出升级窗口，
     */
    public static void onUpgradeClick(final Context context) {
        // 点击前检测网络
        if (NetWorkManager.getInstance().getNetState() == 1
                || NetWorkManager.getInstance().getNetState() == 2) {
            // It is final so the anonymous listener can reuse the same instance to show the
            // dialog.
            final AppUpgrader upgrader = new AppUpgrader();
            upgrader.checkUpdate(new AppUpgrader.UpgradeCheckListener() {
                @Override
                public void onUpgrade(AppVersion newAppVersion) {
                    // Two empty strings are passed as text arguments. UpdateOperation supplies
                    // what happens on cancel and on exit.
                    upgrader.showAppUpgradeDialog(context, "", "", new UpdateOperation(context));
                }
                @Override
                public void onFailure() {
                    // The toast appears only when handleNetWork returns true, and it lasts 3500
                    // ms.
                    if (NetworkStatePresenter.getInstance().handleNetWork()) {
                        // 检查更新失败提示
                        KiwiToast.showText(context.getString(R.string.setting_check_update_failed), 3500L);
                    }
                }
            });

        } else {
            String strText = null;
            // Any state other than 0, 1 or 2 falls through to the unavailable message. getNetState
            // is queried again here rather than reused.
            if (NetWorkManager.getInstance().getNetState() == 0) {
                // 无网络
                strText = context.getString(R.string.setting_no_network);
            } else {
                // 网络不可用
                strText = context.getString(R.string.setting_network_unavailable);
            }

            ModuleManagerApiFactory.createNetworkProvider().makeDialogAsNetworkError(context, strText).show();
        }

    }

    /**
     * The cancel path does nothing. Exit works only when the context is a QBaseActivity; any other
     * context is left alone.
     */
    private static class UpdateOperation extends AbsUpdateOperation<Context> {
        public UpdateOperation(Context context) {
            super(context);
        }

        @Override
        protected void cancelUpdate(Context context) {
        }

        @Override
        protected void exitApp(Context context) {
            if (context instanceof QBaseActivity)
                ((QBaseActivity) context).onExitApp();
        }
    }
}
