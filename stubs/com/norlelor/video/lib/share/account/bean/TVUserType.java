package com.norlelor.video.lib.share.account.bean;

/**
 * Stand-in type of the account module: the kinds of membership an account has.
 */
public class TVUserType {
    private final boolean mLitchi;
    private final boolean mTvDiamondVip;
    private final boolean mTvTennis;
    private final boolean mTvChildrenVip;
    private final boolean mTvSpecialVip;

    public TVUserType(boolean litchi, boolean tvDiamondVip, boolean tvTennis, boolean tvChildrenVip, boolean tvSpecialVip) {
        mLitchi = litchi;
        mTvDiamondVip = tvDiamondVip;
        mTvTennis = tvTennis;
        mTvChildrenVip = tvChildrenVip;
        mTvSpecialVip = tvSpecialVip;
    }

    /** A plain VIP. */
    public boolean isLitchi() {
        return mLitchi;
    }

    public boolean isTvDiamondVip() {
        return mTvDiamondVip;
    }

    public boolean isTvTennis() {
        return mTvTennis;
    }

    public boolean isTvChildrenVip() {
        return mTvChildrenVip;
    }

    public boolean isTvSpecialVip() {
        return mTvSpecialVip;
    }
}
