/*
 * A plain mutable holder filled through setters, one field per item of the server's version
 * description; the upgrade dialog reads the title, tip, button texts, type and url from it. A new
 * instance has null strings and zero ints, so hasUpdate returns false while it is stored.
 */
package com.norlelor.video.lib.share.upgrate;

/**
 * A published version of the app, as the upgrade server describes it. Empty when there is none.
 */
public class AppVersion {
    /** upgradeType of an upgrade that the user may not refuse. */
    public static final int UPGRADE_TYPE_FORCE = 2;

    /**
     * A dotted version such as 1.2.10, compared part by part by
     * HomeUpgradeModuleUtil.compareVersion. It is also used in the default dialog title and as the
     * download's title.
     */
    private String version;
    /**
     * Used as the dialog message; when the tip is null, the dialog shows no message.
     */
    private String tip;
    /**
     * Passed to DownloadManager as the download's URI.
     */
    private String url;
    /**
     * Compared with UPGRADE_TYPE_FORCE; a match makes the dialog impossible to cancel and turns
     * its negative button into exit.
     */
    private int upgradeType;
    private String md5;
    private String headPic;
    /**
     * An empty or null value here, or in either button text, makes the dialog fall back to its
     * built-in wording.
     */
    private String headTitle;
    private String buttonTextOk;
    private String buttonTextLater;
    private String buttonTextIgnore;
    private int remindCount;
    private String updateDesc;
    private String updateRemarks;
    private String updateMode;
    /**
     * Set by JumpAppStoreHelper from the store configuration string.
     */
    private String appStoreConf;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getButtonTextOk() {
        return buttonTextOk;
    }

    public void setButtonTextOk(String buttonTextOk) {
        this.buttonTextOk = buttonTextOk;
    }

    public String getButtonTextLater() {
        return buttonTextLater;
    }

    public void setButtonTextLater(String buttonTextLater) {
        this.buttonTextLater = buttonTextLater;
    }

    public void setButtonTextIgnore(String buttonTextIgnore) {
        this.buttonTextIgnore = buttonTextIgnore;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public void setUpdateRemarks(String updateRemarks) {
        this.updateRemarks = updateRemarks;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }

    public void setAppStoreConf(String appStoreConf) {
        this.appStoreConf = appStoreConf;
    }

    @Override
    public String toString() {
        // The string leaves out tip, headTitle, buttonTextOk and buttonTextLater, and prints null
        // fields as null.
        return "AppVersion{version='" + version + "', url='" + url + "', upgradeType=" + upgradeType
                + ", md5='" + md5 + "', headPic='" + headPic + "', buttonTextIgnore='" + buttonTextIgnore
                + "', remindCount=" + remindCount + ", updateDesc='" + updateDesc + "', updateRemarks='"
                + updateRemarks + "', updateMode='" + updateMode + "', appStoreConf='" + appStoreConf + "'}";
    }
}
