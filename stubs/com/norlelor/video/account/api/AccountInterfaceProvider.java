package com.norlelor.video.account.api;

import android.content.Context;

import com.norlelor.video.lib.share.account.bean.TVUserType;

/**
 * Stand-in for the host app's account module and sign-in service, which are not here: the
 * account is signed out with no membership unless a test's own call to setAccount says otherwise.
 */
public class AccountInterfaceProvider {
    private static final AccountApiManager sManager = new AccountApiManager();

    public static AccountApiManager getAccountApiManager() {
        return sManager;
    }

    public static class AccountApiManager {
        private boolean mLogin;
        private TVUserType mUserType;

        /** For tests only. */
        public void setAccount(boolean login, TVUserType userType) {
            mLogin = login;
            mUserType = userType;
        }

        public boolean isLogin(Context context) {
            return mLogin;
        }

        public TVUserType getTvUserType() {
            return mUserType;
        }

        public boolean isTvDiamondVip() {
            return mUserType != null && mUserType.isTvDiamondVip();
        }

        public boolean isVip() {
            return mUserType != null && (mUserType.isLitchi() || mUserType.isTvDiamondVip());
        }

        public String getUserTypeForH5() {
            if (mUserType == null) {
                return "";
            }
            return (mUserType.isLitchi() ? "1" : "0") + (mUserType.isTvDiamondVip() ? "1" : "0")
                    + (mUserType.isTvTennis() ? "1" : "0") + (mUserType.isTvChildrenVip() ? "1" : "0")
                    + (mUserType.isTvSpecialVip() ? "1" : "0");
        }
    }
}
