/*
 * Checks the server for a newer app build, records the result for the upgrade dialog, and shows
 * that dialog on request. checkUpdate sends the build's show version and version string. It reads
 * the first array entry whose modType is "1" into an AppVersion and stores it through
 * HomeUpgradeModuleUtil.setAppVersion. It then reports to the listener on the main thread through
 * setUpdate or setNoUpdate. checkFactoryAppStoreUpgrade takes the same steps with a vendor
 * app-store response instead. showAppUpgradeDialog reads only the stored state, so it shows a
 * dialog only after a check has stored a version.
 */
package com.norlelor.video.app.setting.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norlelor.video.app.setting.R;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.api.ApiException;
import com.norlelor.tvapi.http.callback.HttpCallBack;
import com.norlelor.video.app.tob.api.appstore.IAppStoreData;
import com.norlelor.video.app.tob.api.appstore.IAppStoreUpgrade;
import com.norlelor.video.app.tob.api.appstore.IFactoryAppStore;
import com.norlelor.video.kiwiui.toast.KiwiToast;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.lib.share.install.ApkInstaller;
import com.norlelor.video.lib.share.modulemanager.ModuleManagerApiFactory;
import com.norlelor.video.lib.share.pingback.UpdatePingbackUtil;
import com.norlelor.video.lib.share.project.Project;
import com.norlelor.video.lib.share.tvapi.CommonRequest;
import com.norlelor.video.lib.share.upgrate.AbsUpdateOperation;
import com.norlelor.video.lib.share.upgrate.AppVersion;
import com.norlelor.video.lib.share.upgrate.HomeUpgradeModuleUtil;
import com.norlelor.video.lib.share.upgrate.JumpAppStoreHelper;

import java.util.Iterator;

/**
 * APK更新
 */
public class AppUpgrader {

    private static final String TAG = "ApkUpgrade";
    /**
     * Bound to the main looper, so listener callbacks always run on the UI thread, whatever thread
     * the HTTP callback arrives on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Error codes reported by the vendor app-store path when its result cannot be used.
     */
    static class AppStorePingbackUtil {

        /**
         * Used both when the package name differs from the response and when the store has no
         * newer version.
         */
        public static final int CODE_RESULT_NOT_MATCH            = 4369;
        public static final int CODE_INTENT_ERROR = 4370;
    }

    /**
     * Results of a check are posted to the main thread. onFailure also covers "no update
     * available", not only errors.
     */
    public interface UpgradeCheckListener {

        void onUpgrade(AppVersion version);

        void onFailure();
    }

    /**
     * 动作：更新检查
     */
    public void checkUpdate(final UpgradeCheckListener listener) {

        // 显示版本号
        String showVersion = Project.getInstance().getBuild().getShowVersion();
        // 版本名
        String versionString = Project.getInstance().getBuild().getAppVersionString();
        // 如果版本名不可用，使用显示版本号
        if(StringUtils.isEmpty(versionString)) {

            // The version name falls back to the show version, so the request always carries a
            // non-empty version when the build provides one.
            versionString = showVersion;
        }

        // The check-start pingback is sent before the request, so every later error pingback
        // follows one start event.
        UpdatePingbackUtil.startCheckNewApkPingback("AppUpgrader");
        CommonRequest.requestUpgradeApp(true, new HttpCallBack<String>() {
            @Override
            public void onResponse(String json) {
                // An empty body stores a blank AppVersion, reports code 4352, and then falls
                // through to setNoUpdate below.
                if (StringUtils.isEmpty(json)) {
                    LogUtils.d(TAG, "result is null");

                    HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                    UpdatePingbackUtil.checkNewApkError(4352, "json is empty");
                } else {
                    // The do/while(false) block lets each "no usable data" case break out to the
                    // single setNoUpdate call. A successful parse leaves the method through the
                    // return inside the loop instead.
                    do{
                        try {
                            JSONArray jsonArray = JSONArray.parseArray(json);

                            // An empty or null array goes straight to setNoUpdate with no
                            // pingback, and the stored AppVersion is left as it was.
                            if(jsonArray == null || jsonArray.size() <= 0) {

                                break;
                            }
                            Iterator<Object> iterator = jsonArray.iterator();

                            while(iterator.hasNext()) {

                                // A non-object element throws ClassCastException here, which the
                                // outer catch handles as a parse error.
                                JSONObject jsObj = (JSONObject) iterator.next();
                                // 只处理 modType 为 1 的条目
                                String modType = jsObj.getString("modType");

                                // Only entries with modType "1" are used. For example, in
                                // [{"modType":"2"},{"modType":"1",...}] the second entry is taken.
                                // If no entry matches, the loop ends and the listener gets
                                // onFailure.
                                if (!"1".equals(modType)) continue;

                                AppVersion appVersion = new AppVersion();

                                appVersion.setVersion(jsObj.getString("upVer"));
                                appVersion.setTip(jsObj.getString("upTip"));
                                appVersion.setUrl(jsObj.getString("upUrl"));
                                // fastjson's getIntValue returns 0 when the key is missing, so a
                                // missing upType becomes type 0 rather than an error.
                                appVersion.setUpgradeType(jsObj.getIntValue("upType"));
                                appVersion.setMd5(jsObj.getString("upFileMd5"));
                                // 升级标题icon url
                                appVersion.setHeadPic(jsObj.getString("headPic"));
                                // 升级标题
                                appVersion.setHeadTitle(jsObj.getString("headTitle"));
                                // 立即升级按钮文字
                                appVersion.setButtonTextOk(jsObj.getString("buttonTextOk"));
                                // 稍后再说按钮文字
                                appVersion.setButtonTextLater(jsObj.getString("buttonTextLater"));
                                // 忽略该版本按钮文字
                                appVersion.setButtonTextIgnore(jsObj.getString("buttonTextIgnore"));
                                // This inner try protects the optional fields and store-jump data.
                                // If any of them throws, the exception is printed and the entry is
                                // still published with the fields set above.
                                try {
                                    // 弹框提醒的次数
                                    appVersion.setRemindCount(jsObj.getIntValue("remindCount"));
                                    // 更新描述
                                    appVersion.setUpdateDesc(jsObj.getString("updateDesc"));
                                    // 更新说明
                                    appVersion.setUpdateRemarks(jsObj.getString("updateRemarks"));
                                    // 升级模式
                                    String updateMode = jsObj.getString("updateMode");
                                    appVersion.setUpdateMode(updateMode);

                                    // The installer count decides whether update mode "0" must go
                                    // through the app store.
                                    int size = ApkInstaller.getApkInstallerSize(AppRuntimeEnv.get().getApplicationContext());
                                    // Mode "2" or "3" always fills store-jump data. Mode "0" fills
                                    // it only when no installer exists: for example, "0" with size
                                    // 0 jumps, while "0" with size 2 does not.
                                    if (("0".equals(updateMode) && size == 0) || "2".equals(updateMode) || "3".equals(updateMode)) {
                                        // 填充跳转应用商店升级所需的信息
                                        JumpAppStoreHelper.getJumpStoreData(appVersion, jsObj.getString("appStoreConf"), size);
                                        LogUtils.i(TAG, "use updateMode = ", updateMode);

                                    }
                                }catch(Exception e) {

                                    e.printStackTrace();
                                }

                                // The version is stored before setUpdate, whose hasUpdate() check
                                // runs against the state just set.
                                HomeUpgradeModuleUtil.setAppVersion(appVersion);

                                setUpdate(appVersion, listener);
                                LogUtils.d(TAG, "check upgrade success, new version : ", appVersion.toString());
                                // Returning here skips the trailing setNoUpdate, and only the
                                // first modType "1" entry is ever used.
                                return;
                            }
                        } catch (Exception e) {

                            // Any parse failure, including a malformed array or a bad cast, resets
                            // the stored version, reports code 4101, and breaks out to
                            // setNoUpdate.
                            LogUtils.d(TAG, "parse upgrade result exception, e = ", e);

                            HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                            UpdatePingbackUtil.checkNewApkError(4101, "json parse error "+ e.getMessage());

                            break;
                        }
                    }while(false);

                }
                // Reached on an empty body, an empty array, no matching entry, or a parse
                // exception.
                setNoUpdate(listener);
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e(TAG, "check upgrade failure, apiException = ", e);
                // HTTP 204 means no upgrade is needed, so no error pingback is sent for it, or for
                // a null exception. The stored version is still reset and onFailure still fires.
                if (e != null && e.getHttpCode() != 204) {
                    // 服务器返回204的时候，才是真正不需要升级的时候
                    String errInfo = "ApiException{httpCode=" + e.getHttpCode() + ", errorCode=" + e.getErrorCode()
                            + ", error='" + e.getError() + "', response='" + e.getResponse() + "'}";
                    if (e.getThrowable() != null) {
                        // The throwable's message is appended with no separator after the closing
                        // brace.
                        errInfo = errInfo + e.getThrowable().getMessage();
                    }
                    UpdatePingbackUtil.checkNewApkError(4097, errInfo);
                }

                HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                setNoUpdate(listener);
            }
        }, showVersion, versionString);
    }

    private void setUpdate(final AppVersion version, final UpgradeCheckListener listener) {
        // The "has new APK" pingback depends on the stored state, not on the version passed in.
        // The listener is notified either way.
        if(HomeUpgradeModuleUtil.hasUpdate()) {

            UpdatePingbackUtil.sendHasNewApkPingback(version, "AppUpgrader");
        }

        // With a null listener the pingback above is still sent, but nothing is posted.
        if (listener == null) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUpgrade(version);
                }
            }
        });
    }

    /**
     * Posts onFailure to the main thread, and does nothing when the listener is null.
     */
    private void setNoUpdate(final UpgradeCheckListener listener) {
        if (listener == null) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * 动作：设置弹出升级对话框
     */
    public void showAppUpgradeDialog(Context context, String rpage, String block, AbsUpdateOperation updateOperation) {
        // If a dialog is already showing, the call only logs and sends pingback 5004, so a second
        // dialog never opens.
        if(HomeUpgradeModuleUtil.isShowingDialog()) {

            LogUtils.i(TAG, "check Apk upgrade dialog showing, do nothing");

            UpdatePingbackUtil.showUpdateDialogError(5004, "unknown", false, "", "check Apk upgrade dialog showing, do nothing");
        }else {

            // The answer comes from the state stored by an earlier check, not from a new request.
            boolean hasUpdate = HomeUpgradeModuleUtil.hasUpdate();
            if(hasUpdate) {
                LogUtils.i(TAG, "show update dialog manually");
                // 手动弹出升级对话框
                try {
                    // The scene is cleared and the page and block are set before showing, so the
                    // dialog's pingbacks carry this caller's page. If either call throws, the
                    // error is printed and the dialog is still shown.
                    HomeUpgradeModuleUtil.setUpgradeDialogScene("");

                    HomeUpgradeModuleUtil.setUpgradePingbackRpage(rpage, block);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                HomeUpgradeModuleUtil.showDialogAndStartDownload(context, true, updateOperation);

            }
            else {
                // With no stored update, the user gets a toast shown for 3500 ms instead of a
                // dialog.
                KiwiToast.showText(context.getString(R.string.newversionmanage_new_app_not_exist), 3500L);
            }
        }
    }

    /**
     * 通过厂商应用商店检查升级
     */
    private void checkFactoryAppStoreUpgrade(final String hostVer, final UpgradeCheckListener listener) {
        // The feature center's upgrade instance supplies the model class that the response is
        // parsed into, so the check cannot proceed without it.
        final IAppStoreUpgrade appStoreUpgrade = (IAppStoreUpgrade) ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getAppStoreUpgradeInstance();

        if(appStoreUpgrade == null) {

            // Returns before any request is made, and the listener is not called on this path.
            LogUtils.i(TAG,"appStoreUpgrade == null");

            HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

            UpdatePingbackUtil.checkNewApkError(4352, "appStoreUpgrade is null");

            return;
        }

        // The host version is passed with the request and is kept for the "host" comparison below.
        ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().requestUpgradeAppInAppStore(new HttpCallBack<String>() {

            @Override
            public void onResponse(String json) {

                if (StringUtils.isEmpty(json)) {
                    LogUtils.d(TAG, "result is null, hostVer = ", hostVer);

                    HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                    UpdatePingbackUtil.checkNewApkError(4352, "json is empty");
                    setNoUpdate(listener);
                } else {

                    try {

                        // The existing model is needed for its runtime class. Without it the JSON
                        // has no target type.
                        if (appStoreUpgrade.getAppStoreModel() == null) {

                            LogUtils.i(TAG,"appStoreUpgrade.getAppStoreModel() == null");

                            HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                            setNoUpdate(listener);

                            UpdatePingbackUtil.checkNewApkError(4101, "appStoreModel is null");

                            return;
                        }

                        // The response is parsed into the same concrete class as the current
                        // model.
                        IFactoryAppStore appStoreModel = JSONObject.parseObject(json, appStoreUpgrade.getAppStoreModel().getClass());

                        // The parsed model replaces the old one even when it is null or reports
                        // failure.
                        appStoreUpgrade.setAppStoreModel(appStoreModel);

                        // Only a message equal to "success" counts as a valid response.
                        if (appStoreModel == null || !"success".equals(appStoreModel.getMessage())) {

                            LogUtils.d(TAG, "data empty parse upgrade result exception");

                            HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                            UpdatePingbackUtil.checkNewApkError(4101, "json parse error ");
                            setNoUpdate(listener);
                            return;
                        }

                        IAppStoreData results = appStoreModel.getResults();

                        // Null results report no update, but the stored version is not reset and
                        // no pingback is sent.
                        if (results == null) {

                            setNoUpdate(listener);
                            return;
                        }

                        String arPackageName = Project.getInstance().getBuild().getPackageName();

                        // The response must describe this build's package. A null local package
                        // name would throw here and end up in the catch below.
                        if (!arPackageName.equals(results.getPackageName())) {
                            LogUtils.i(TAG, arPackageName + " not in result.");

                            HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                            setNoUpdate(listener);
                            UpdatePingbackUtil.checkNewApkError(AppStorePingbackUtil.CODE_RESULT_NOT_MATCH, arPackageName + " not match with interface packageName: " + results.getPackageName());
                            return;
                        }

                        AppVersion version = new AppVersion();
                        String versionName = ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getLastestVersionInConfig(results);
                        String lastVerCompareType = ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getBuildProviderInner().getAppStoreCompareType();
                        // The app's own version string is compared by default. It is replaced by
                        // hostVer only when the configured compare type is "host".
                        String localVersion = Project.getInstance().getBuild().getAppVersionString();
                        // 比对类型为 host 时，与宿主版本比较
                        if ("host".equals(lastVerCompareType)) {

                            localVersion = hostVer;
                        }

                        // The feature center decides whether versionName is newer than
                        // localVersion. Any other outcome is reported as "no new version".
                        boolean newApkExist = ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().compareVersion(versionName, localVersion);

                        if (!newApkExist) {
                            // 没有新版本
                            LogUtils.i(TAG, "no new version to upgrade");

                            HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                            setNoUpdate(listener);
                            UpdatePingbackUtil.checkNewApkError(AppStorePingbackUtil.CODE_RESULT_NOT_MATCH, "No new version to upgrade");

                            return;
                        }

                        // Even with a newer version, the store's upgrade intent must resolve on
                        // this device, or the result is dropped with code 4370.
                        boolean intentAvailable = ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().isIntentAvailable(AppRuntimeEnv.get().getApplicationContext());
                        if (!intentAvailable) {
                            // 检查商店升级intent 不可用
                            LogUtils.i(TAG, "intent is unavaliable");
                            HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                            setNoUpdate(listener);
                            UpdatePingbackUtil.checkNewApkError(AppStorePingbackUtil.CODE_INTENT_ERROR, "intent unavaliable");
                            return;
                        }

                        String tip = ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getUpgradeTip(results, versionName);

                        // Only the version, tip and remind count are set, so the fields filled by
                        // checkUpdate, such as URL and MD5, stay empty on this path.
                        version.setVersion(versionName);
                        version.setTip(tip);

                        // 获取商店的提醒次数配置
                        version.setRemindCount(ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getAppStoreRemindCount());

                        // Stored before setUpdate, as in checkUpdate.
                        HomeUpgradeModuleUtil.setAppVersion(version);

                        setUpdate(version, listener);
                        LogUtils.i(TAG, "check upgrade success, new version : ", version.toString());
                    } catch (Exception e) {

                        // Any exception in the steps above, not only parse errors, resets the
                        // stored version and reports code 4101.
                        LogUtils.d(TAG, "factory parse upgrade result exception, e = ", e);

                        HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                        UpdatePingbackUtil.checkNewApkError(4101, "json parse error "+e.getMessage());
                        setNoUpdate(listener);
                        return;
                    }

                }

            }

            @Override
            public void onFailure(ApiException e) {

                LogUtils.e(TAG, "check upgrade failure, apiException = ", e);

                // Handled the same way as the failure in checkUpdate: 204 is not reported, and the
                // stored version is always reset.
                if (e != null && e.getHttpCode() != 204) {
                    // 服务器返回204的时候，才是真正不需要升级的时候
                    String errInfo = "ApiException{httpCode=" + e.getHttpCode() + ", errorCode=" + e.getErrorCode()
                            + ", error='" + e.getError() + "', response='" + e.getResponse() + "'}";
                    if (e.getThrowable() != null) {
                        errInfo = errInfo + e.getThrowable().getMessage();
                    }
                    UpdatePingbackUtil.checkNewApkError(4097, errInfo);
                }

                HomeUpgradeModuleUtil.setAppVersion(new AppVersion());

                setNoUpdate(listener);
            }
        }, hostVer);
    }


    // 不检查版本，直接使用厂商升级
    private void upgradeDirectly(final UpgradeCheckListener listener) {
        // No request is made and nothing is stored through setAppVersion. The built version
        // reaches only the listener.
        LogUtils.i(TAG, "use factory upgrade without checking version");

        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The AppVersion is built on the main thread from feature-center values, with
                    // a null result and an empty version passed for the tip. A null listener means
                    // nothing is built.
                    if (listener != null) {
                        AppVersion appVersion = new AppVersion();
                        String tip = ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getUpgradeTip(null, "");
                        appVersion.setTip(tip);
                        appVersion.setRemindCount(ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getAppStoreRemindCount());
                        appVersion.setVersion(ModuleManagerApiFactory.getToBFeatureCenterApi().getToBFeatureCenter().getUpgradeVersion());
                        listener.onUpgrade(appVersion);
                    }
                }
            });
        }
    }
}
