/*
 * Decides whether a requested stream level may be used by the current account. getConfigVipType
 * ranks the account from 0 to 3. isSuitableLevel compares that rank with the type a stream
 * requires, which SettingBitStreamUtil derives from the stream's config. getLevel scans the stream
 * list using both. isTvSpecialVip separately tests one account flag against four others.
 */
package com.norlelor.video.app.setting.utils;

import android.content.Context;

import com.norlelor.sdk.player.ILevelVideoStream;
import com.norlelor.video.account.api.AccountInterfaceProvider;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.account.bean.TVUserType;

import java.util.List;

public class VipConfigUtil {
    private static final String TAG = "utils/VipConfigUtil";

    /**
     * The account rank is read once per call. An empty list, or a list with no stream at the
     * requested level, returns 0.
     */
    public static int getLevel(Context context,List<ILevelVideoStream> levelVideoStreams,int type){
        boolean equality = false;
        int vipType = getConfigVipType(context);
        for (ILevelVideoStream levelVideoStream : levelVideoStreams) {
            // A matching level that suits the account returns at once. A matching level that does
            // not suit sets equality and moves on.
            if (levelVideoStream.getLevel() == type){
                if (isSuitableLevel(vipType,SettingBitStreamUtil.getSettingVipType(levelVideoStream.getConfigVipTypes()))){
                    return type;
                }else {
                    equality = true;
                    continue;
                }
            }
            // After an unsuitable match, the first later stream that suits the account makes the
            // method return the requested type, not that stream's level. Example: for type 4
            // requiring 3 with rank 2, the next stream requiring 1 gives 4.
            if (equality && isSuitableLevel(vipType, SettingBitStreamUtil.getSettingVipType(levelVideoStream.getConfigVipTypes()))){
                LogUtils.i(TAG,"getLevel:",type);
                return type;
            }
        }
        return 0;
    }

    // 3: 钻石会员, 2: 会员, 1: 已登录普通用户, 0: 未登录
    private static int getConfigVipType(Context context){
        int vipType;
        // The order of checks matters: diamond status overrides the isLitchi check, which
        // overrides plain login.
        if (AccountInterfaceProvider.getAccountApiManager().isTvDiamondVip()) {
            vipType = 3;
        } else {
            TVUserType tvUserType = AccountInterfaceProvider.getAccountApiManager().getTvUserType();
            if (tvUserType != null && tvUserType.isLitchi()) {
                vipType = 2;
            } else if (AccountInterfaceProvider.getAccountApiManager().isLogin(context)) {
                vipType = 1;
            } else {
                vipType = 0;
            }
        }
        return vipType;
    }

    private static boolean isSuitableLevel(int vipType, int settingVipType){
        // Rank 3 accepts any required type. Rank 2 accepts all but 3, rank 1 accepts 0 or 1, and
        // rank 0 accepts only 0. Unknown ranks get false, so rank 1 with required 2 is rejected.
        switch (vipType){
            case 3:
                return true;
            case 2:
                return settingVipType != 3;
            case 1:
                return settingVipType == 1 || settingVipType == 0;
            case 0:
                return settingVipType == 0;
            default:
                return false;
        }
    }

    /**
     * 如果当前登录账号非会员、非钻石VIP、非电竞VIP、非儿童VIP，同时登录的账号是特殊会员，则返回true
     */
    public static boolean isTvSpecialVip() {
        TVUserType tvUserType = AccountInterfaceProvider.getAccountApiManager().getTvUserType();
        if (tvUserType == null) {
            LogUtils.d(TAG, "isTvSpecialVip() isTvSpecialVip is false, because of tvUserType is null");
            return false;
        }
        // userTypes is only logged and plays no part in the result.
        String userTypes = AccountInterfaceProvider.getAccountApiManager().getUserTypeForH5();
        boolean isTvVip = tvUserType.isLitchi();
        boolean isTvDiamondVip = tvUserType.isTvDiamondVip();
        boolean isTvTennis = tvUserType.isTvTennis();
        boolean isTvChildrenVip = tvUserType.isTvChildrenVip();
        boolean isTvSpecialVip = tvUserType.isTvSpecialVip();
        // The result is true only when the special flag is set and all four other flags are false.
        boolean flag = isTvSpecialVip && !isTvVip && !isTvDiamondVip && !isTvTennis && !isTvChildrenVip;
        LogUtils.d(TAG, "isTvSpecialVip() userTypes:", userTypes, "; isTvSpecialVip=", flag);
        return flag;
    }

}
