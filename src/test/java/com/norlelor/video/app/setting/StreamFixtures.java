package com.norlelor.video.app.setting;

import com.norlelor.sdk.player.ILevelAdaptiveStreamInfo;
import com.norlelor.sdk.player.ILevelVideoStream;
import com.norlelor.video.app.player.api.PlayerInterfaceProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Streams that the tests and the start give the player stand-in, as a device's player would.
 */
public final class StreamFixtures {
    /**
     * These levels are stored and compared through SettingPlayPreference.
     */
    public static final int LEVEL_4K = 10;
    public static final int LEVEL_1080P = 5;
    public static final int LEVEL_720P = 4;

    /** 4K (diamond VIP), 1080P (default gear), 720P, and an adaptive stream ranked between them. */
    public static void giveDeviceStreams() {
        // Ids 800, 600 and 300, with the adaptive entry's 400, place the adaptive item third in
        // the row. Only 4K lists a VIP type, 3.
        PlayerInterfaceProvider.getPlayerUtil().setDeviceStreams(Arrays.asList(
                stream(800, LEVEL_4K, "4K", Collections.singletonList(3), Arrays.asList("HDR", "杜比")),
                stream(600, LEVEL_1080P, "1080P", Collections.emptyList(), Collections.singletonList("高清")),
                stream(300, LEVEL_720P, "720P", Collections.emptyList(), Collections.emptyList())),
                adaptive(400, "自动"));
    }

    /**
     * The vipTypes and desc lists are returned as given, not copied, so callers must not change
     * them after passing them in.
     */
    public static ILevelVideoStream stream(int id, int level, String name, List<Integer> vipTypes, List<String> desc) {
        return new ILevelVideoStream() {
            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public int getDefaultGear() {
                return LEVEL_1080P;
            }

            public List<Integer> getConfigVipTypes() {
                return vipTypes;
            }

            public String getFrontName() {
                return name;
            }

            public List<String> getFrontDesc() {
                return desc;
            }

            public int getCombinationType() {
                return 0;
            }
        };
    }

    public static ILevelAdaptiveStreamInfo adaptive(int id, String name) {
        return new ILevelAdaptiveStreamInfo() {
            public int getId() {
                return id;
            }

            public String getFrontName() {
                return name;
            }

            public List<String> getFrontDesc() {
                return Collections.singletonList("智能");
            }

            public int getCapabilityType() {
                return 1;
            }

            public boolean isDefaultOpenABS() {
                return false;
            }
        };
    }
}
