/*
 * Builds the list of bit stream items for the settings screen and decides which item is marked
 * selected and whether an adaptive (ABS) entry is added and selected. getBitStreamList reads the
 * saved level and the device's playable streams from the player util. It uses isSupportAbs and
 * isOpenAbs to decide the adaptive state, and stores the result in the static sIsOpenABS and
 * sLevel for other code to read after the call. getSettingVipType turns each stream's configured
 * vip types into the vip flag on its item.
 */
package com.norlelor.video.app.setting.utils;

import com.norlelor.sdk.player.ILevelAdaptiveStreamInfo;
import com.norlelor.sdk.player.ILevelVideoStream;
import com.norlelor.video.app.player.api.PlayerInterfaceProvider;
import com.norlelor.video.app.setting.adapter.BitStreamAdapter;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.system.preference.setting.SettingPlayPreference;

import java.util.ArrayList;
import java.util.List;

public class SettingBitStreamUtil {
    private static final String TAG = "SettingBitStreamUtil";
    /**
     * Set by each getBitStreamList call and kept until the next call; false until the first call.
     */
    public static boolean sIsOpenABS = false;
    /**
     * Level of the stream to mark selected, set by getBitStreamList; 0 while the adaptive entry is
     * on.
     */
    public static int sLevel;

    public static List<BitStreamAdapter.BitStreamItem> getBitStreamList() {
        ArrayList<BitStreamAdapter.BitStreamItem> arrayList;
        ILevelVideoStream stream;
        boolean selected;
        int bitStreamLevel = SettingPlayPreference.getBitStreamLevel(AppRuntimeEnv.get().getApplicationContext());
        arrayList = new ArrayList<>(7);
        List<ILevelVideoStream> deviceCanPlayBitStream = PlayerInterfaceProvider.getPlayerUtil().getDeviceCanPlayBitStream();

        // Returns null, not an empty list, when the device reports no playable streams, so callers
        // must check for null.
        if (ListUtils.isEmpty(deviceCanPlayBitStream)) {
            LogUtils.w(TAG, "getBitStreamList() levelBitStreams is null");
            return null;
        }

        ILevelAdaptiveStreamInfo deviceAdaptiveStreamInfo = PlayerInterfaceProvider.getPlayerUtil().getDeviceAdaptiveStreamInfo();
        sIsOpenABS = isOpenAbs(deviceAdaptiveStreamInfo);
        // An open adaptive stream is checked first. Otherwise a saved level of 0 falls back to the
        // first stream's default gear, and any other saved level is resolved against the stream
        // list.
        if (sIsOpenABS) {
            sLevel = 0;
        } else if (bitStreamLevel == 0) {
            sLevel = deviceCanPlayBitStream.get(0).getDefaultGear();
        } else {
            sLevel = VipConfigUtil.getLevel(AppRuntimeEnv.get().getApplicationContext(), deviceCanPlayBitStream, bitStreamLevel);
        }
        int size = deviceCanPlayBitStream.size();
        for (int i = 0; i < size; i++) {
            stream = deviceCanPlayBitStream.get(i);
            if (stream.getLevel() == sLevel) {
                selected = true;
            } else {
                selected = false;
            }
            // While the adaptive entry is on, no regular stream is selected, even one whose level
            // equals sLevel.
            selected = selected && !sIsOpenABS;
            int settingVipType = getSettingVipType(stream.getConfigVipTypes());
            // Setting vip types 2 and 3 mark the item as a vip stream; 0, 1 and any other value do
            // not.
            boolean vipStream = settingVipType == 2 || settingVipType == 3;
            arrayList.add(new BitStreamAdapter.BitStreamItem(stream, selected, vipStream));
        }
        if (isSupportAbs(deviceAdaptiveStreamInfo)) {
            // the adaptive entry goes before the first stream with a lower id
            int absIndex = deviceCanPlayBitStream.size();
            // The loop above added one item per stream in the same order, so an index into
            // deviceCanPlayBitStream is also an insert position in arrayList. Example: stream ids
            // 5, 4, 2 and adaptive id 3 give absIndex 2; adaptive id 1 leaves absIndex at 3 and
            // appends the entry last.
            for (int j = 0; j < deviceCanPlayBitStream.size(); j++) {
                if (deviceAdaptiveStreamInfo.getId() > deviceCanPlayBitStream.get(j).getId()) {
                    absIndex = j;
                    break;
                }
            }
            LogUtils.d(TAG, "adaptive stream info ,", deviceAdaptiveStreamInfo.getFrontName());
            // The adaptive item is selected exactly when sIsOpenABS is true, and it is never
            // flagged as vip.
            arrayList.add(absIndex, new BitStreamAdapter.BitStreamItem(deviceAdaptiveStreamInfo, sIsOpenABS, false));
        }
        return arrayList;
    }

    /**
     * Needs support first. Then true if the user turned adaptive streaming on, or the player util
     * reports it opened, or no level is saved (0 or below) and the stream info opens it by
     * default. Example: saved level 0, both switches off and default on gives true; saved level 3
     * with the same flags gives false.
     */
    private static boolean isOpenAbs(ILevelAdaptiveStreamInfo iLevelAdaptiveStreamInfo) {
        if (!isSupportAbs(iLevelAdaptiveStreamInfo)) {
            return false;
        }
        int bitStreamLevel = SettingPlayPreference.getBitStreamLevel(AppRuntimeEnv.get().getApplicationContext());
        boolean adaptiveStreamStatus = SettingPlayPreference.getAdaptiveStreamStatus(AppRuntimeEnv.get().getApplicationContext());
        boolean isAbsOpened = PlayerInterfaceProvider.getPlayerUtil().isAbsOpened();
        boolean isDefaultOpenABS = iLevelAdaptiveStreamInfo.isDefaultOpenABS();
        LogUtils.i(TAG, "isOpenAbs() isUserOpened:", adaptiveStreamStatus, ", isSdkOpened:", isAbsOpened, ", isDefaultOpened:", isDefaultOpenABS, ", userMemoryLevel:", bitStreamLevel);
        return adaptiveStreamStatus || isAbsOpened || (bitStreamLevel <= 0 && isDefaultOpenABS);
    }

    private static boolean isSupportAbs(ILevelAdaptiveStreamInfo iLevelAdaptiveStreamInfo) {
        // Null info, or a capability type below 1, means no adaptive support.
        return iLevelAdaptiveStreamInfo != null && iLevelAdaptiveStreamInfo.getCapabilityType() >= 1;
    }

    /**
     * Values 1, 2 and 3 are returned unchanged. Value 4 breaks out of the switch and reaches the
     * return 2 below it, and any other value gives 0. A null or empty list gives 0, and a null
     * element throws NullPointerException when unboxed. Example: [4, 1] returns 2 and [5, 2]
     * returns 0.
     */
    public static int getSettingVipType(List<Integer> list) {
        if (ListUtils.isEmpty(list)) {
            return 0;
        }
        // only the first configured vip type is considered
        for (Integer num : list) {
            switch (num) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 4:
                    break;
                default:
                    return 0;
            }
            return 2;
        }
        return 0;
    }

}
