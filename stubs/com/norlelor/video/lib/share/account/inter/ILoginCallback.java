package com.norlelor.video.lib.share.account.inter;

import com.norlelor.tvapi.api.ApiException;
import com.norlelor.video.lib.share.account.bean.UserInfoBean;

/**
 * Stand-in type of the account module: the outcome of a sign-in.
 */
public interface ILoginCallback {
    void onLoginSuccess(UserInfoBean userInfo);

    void onLoginFail(ApiException e);
}
