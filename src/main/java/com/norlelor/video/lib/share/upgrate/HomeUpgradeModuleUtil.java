/*
 * Shared static state for the upgrade flow. A checker stores the found version with setAppVersion,
 * hasUpdate compares it with the plug-in's version, and showDialogAndStartDownload builds the
 * dialog from it, using the scene and pingback page set earlier. The dialog is kept in a static
 * field so isShowingDialog can query it. Fields are plain statics without locking or volatile, so
 * set and read them from the same thread.
 */
package com.norlelor.video.lib.share.upgrate;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.lib.share.pingback.UpdatePingbackUtil;
import com.norlelor.video.lib.share.project.Project;

/**
 * Keeps the version found by the last update check and shows the upgrade dialog.
 */
public class HomeUpgradeModuleUtil {
    private static final String TAG = "HomeUpgradeModuleUtil";

    /**
     * Starts empty, so hasUpdate returns false until a version is stored.
     */
    private static AppVersion sAppVersion = new AppVersion();
    private static boolean sLimitNotifyCount = true;
    private static AlertDialog sDialog;
    private static String sScene = "";
    private static String sRpage = "";
    private static String sBlock = "";

    public static void setAppVersion(AppVersion version) {
        // version must not be null, because hasUpdate and the dialog call its getters directly.
        sAppVersion = version;
    }

    /**
     * True when the stored version is newer than the running one.
     */
    public static boolean hasUpdate() {
        String running = Project.getInstance().getBuild().getAppVersionString();
        // The empty check runs first, so compareVersion never receives a null stored version.
        return !StringUtils.isEmpty(sAppVersion.getVersion()) && compareVersion(sAppVersion.getVersion(), running) > 0;
    }

    /**
     * Compares dotted versions part by part as numbers; a missing part counts as 0.
     */
    static int compareVersion(String a, String b) {
        // split takes a regex, so the dot is escaped. Example: 1.2.10 against 1.2.9 gives parts
        // 1,2,10 and 1,2,9; the third part decides, 10 beats 9, and the result is 1. For 1.2
        // against 1.2.0, the missing part counts as 0 and the result is 0.
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parsePart(left[i]) : 0;
            int r = i < right.length ? parsePart(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            // A part that is not a number, or that overflows int, counts as 0, so 1.x equals 1.0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the home page limits how often it tells of an update.
     */
    public static void setLimitNotifyCount(boolean limit) {
        sLimitNotifyCount = limit;
    }

    public static boolean isShowingDialog() {
        // Returns false before the first dialog and after a dialog is dismissed.
        return sDialog != null && sDialog.isShowing();
    }

    public static void setUpgradeDialogScene(String scene) {
        sScene = scene;
    }

    public static void setUpgradePingbackRpage(String rpage, String block) {
        sRpage = rpage;
        sBlock = block;
    }

    /**
     * Shows the upgrade dialog of the stored version: upgrading downloads the version's file;
     * putting it off calls the operation's cancelUpdate, and refusing a forced upgrade its
     * exitApp.
     */
    public static void showDialogAndStartDownload(final Context context, boolean manual,
            final AbsUpdateOperation operation) {
        // Captured at the start so the buttons act on the version shown, even if setAppVersion
        // runs while the dialog is open.
        final AppVersion version = sAppVersion;
        final boolean force = version.getUpgradeType() == AppVersion.UPGRADE_TYPE_FORCE;
        LogUtils.i(TAG, "showDialogAndStartDownload manual=", manual, ", scene=", sScene, ", limit=", sLimitNotifyCount);
        String title = StringUtils.isEmpty(version.getHeadTitle()) ? "发现新版本 " + version.getVersion() : version.getHeadTitle();
        String ok = StringUtils.isEmpty(version.getButtonTextOk()) ? "立即升级" : version.getButtonTextOk();
        // A forced upgrade always uses the fixed exit label for the negative button and ignores
        // buttonTextLater.
        String later = force ? "退出" : StringUtils.isEmpty(version.getButtonTextLater()) ? "稍后再说" : version.getButtonTextLater();
        // Because the dialog cannot be cancelled when forced, back presses and outside taps do not
        // close it, and the user must pick a button.
        sDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(version.getTip())
                .setCancelable(!force)
                .setPositiveButton(ok, (dialog, which) -> {
                    // sRpage and sBlock are read at click time, so values set after the dialog
                    // opened are the ones sent.
                    UpdatePingbackUtil.sendDialogClickPingback(sRpage, sBlock, "upgrade");
                    startDownload(context, version);
                })
                .setNegativeButton(later, (dialog, which) -> {
                    UpdatePingbackUtil.sendDialogClickPingback(sRpage, sBlock, force ? "exit" : "later");
                    if (force) {
                        // operation must not be null; it is dereferenced only here, on a click,
                        // and mObject is the object given to its constructor.
                        operation.exitApp(operation.mObject);
                    } else {
                        operation.cancelUpdate(operation.mObject);
                    }
                })
                .create();
        // Each call replaces sDialog; an earlier dialog is not dismissed here.
        sDialog.show();
    }

    private static void startDownload(Context context, AppVersion version) {
        // enqueue returns at once, and the system download service fetches the file in the
        // background under the version as its title.
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(new DownloadManager.Request(Uri.parse(version.getUrl()))
                .setTitle(version.getVersion()));
    }
}
