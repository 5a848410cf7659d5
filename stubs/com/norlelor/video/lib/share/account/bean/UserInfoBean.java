package com.norlelor.video.lib.share.account.bean;

/**
 * Stand-in type of the account module: a signed-in user.
 */
public class UserInfoBean {
}
