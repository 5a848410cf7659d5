/*
 * Checks how SettingBitStreamUtil builds the stream list for the settings row and picks its level.
 * It also checks how VipConfigUtil decides which stream levels an account may use. setUp resets
 * the device streams from StreamFixtures, turns off the adaptive stream on the player side and
 * signs the account out, because these providers keep state between tests. describe() turns a list
 * into ids, with "abs" for the adaptive entry, so the order can be asserted as one string.
 */
package com.norlelor.video.app.setting.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.norlelor.sdk.player.ILevelVideoStream;
import com.norlelor.video.account.api.AccountInterfaceProvider;
import com.norlelor.video.app.player.api.PlayerInterfaceProvider;
import com.norlelor.video.app.setting.StreamFixtures;
import com.norlelor.video.app.setting.adapter.BitStreamAdapter;
import com.norlelor.video.lib.share.account.bean.TVUserType;
import com.norlelor.video.lib.share.system.preference.setting.SettingPlayPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The selection and ordering rules of the stream row, and the VIP rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingBitStreamUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StreamFixtures.giveDeviceStreams();
        PlayerInterfaceProvider.getPlayerUtil().enableAbs(false, 0);
        AccountInterfaceProvider.getAccountApiManager().setAccount(false, null);
    }

    private static String describe(List<BitStreamAdapter.BitStreamItem> items) {
        StringBuilder text = new StringBuilder();
        for (BitStreamAdapter.BitStreamItem item : items) {
            // An item with a non-null adaptiveStream prints "abs"; every other item prints its
            // data id.
            text.append(item.adaptiveStream != null ? "abs" : String.valueOf(item.data.getId())).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void adaptiveItemGoesBeforeTheFirstLowerIdOrLast() {
        assertEquals("800 600 abs 300", describe(SettingBitStreamUtil.getBitStreamList()));

        // With only two streams plus an adaptive entry, the adaptive item ends up last.
        PlayerInterfaceProvider.getPlayerUtil().setDeviceStreams(Arrays.asList(
                StreamFixtures.stream(800, 10, "4K", null, null),
                StreamFixtures.stream(600, 5, "1080P", null, null)), StreamFixtures.adaptive(100, "auto"));
        assertEquals("800 600 abs", describe(SettingBitStreamUtil.getBitStreamList()));

        PlayerInterfaceProvider.getPlayerUtil().setDeviceStreams(new ArrayList<>(), null);
        // With no streams and no adaptive entry the result is null, not an empty list.
        assertNull(SettingBitStreamUtil.getBitStreamList());
    }

    @Test
    public void levelComesFromTheStoreElseTheDefaultGearElseAbs() {
        // Each step changes one input: a stored level is used as is, a stored 0 falls back to the
        // default gear, here 1080P, and turning the adaptive status on sets sIsOpenABS and an
        // sLevel of 0.
        SettingPlayPreference.setBitStreamLevel(app, StreamFixtures.LEVEL_720P);
        SettingPlayPreference.setAdaptiveStreamStatus(app, false);
        // getBitStreamList is called here only for its effect on the static sLevel and sIsOpenABS
        // fields.
        SettingBitStreamUtil.getBitStreamList();
        assertEquals(StreamFixtures.LEVEL_720P, SettingBitStreamUtil.sLevel);

        SettingPlayPreference.setBitStreamLevel(app, 0);
        SettingBitStreamUtil.getBitStreamList();
        assertEquals(StreamFixtures.LEVEL_1080P, SettingBitStreamUtil.sLevel);

        SettingPlayPreference.setAdaptiveStreamStatus(app, true);
        SettingBitStreamUtil.getBitStreamList();
        assertEquals(true, SettingBitStreamUtil.sIsOpenABS);
        assertEquals(0, SettingBitStreamUtil.sLevel);
    }

    @Test
    public void settingVipTypeReadsOnlyTheFirstEntry() {
        // Null and empty give 0, and only the first entry counts: 3 gives 3, 4 gives 2 and 7 gives
        // 0, whatever follows.
        assertEquals(0, SettingBitStreamUtil.getSettingVipType(null));
        assertEquals(0, SettingBitStreamUtil.getSettingVipType(Collections.emptyList()));
        assertEquals(3, SettingBitStreamUtil.getSettingVipType(Arrays.asList(3, 1)));
        assertEquals(2, SettingBitStreamUtil.getSettingVipType(Arrays.asList(4, 3)));
        assertEquals(0, SettingBitStreamUtil.getSettingVipType(Arrays.asList(7, 3)));
    }

    @Test
    public void vipConfigSuitsAccountsToLevels() {
        // Levels 10, 8, 5 and 4 carry VIP types 3, 2, 1 and none, so the 720P stream is the only
        // free one.
        List<ILevelVideoStream> streams = Arrays.asList(
                StreamFixtures.stream(800, 10, "4K", Collections.singletonList(3), null),
                StreamFixtures.stream(700, 8, "2K", Collections.singletonList(2), null),
                StreamFixtures.stream(600, 5, "1080P", Collections.singletonList(1), null),
                StreamFixtures.stream(300, 4, "720P", Collections.emptyList(), null));

        // Signed out: only free levels; a paid level counts when a later stream suits.
        assertEquals(0, VipConfigUtil.getLevel(app, streams.subList(0, 1), 10));
        assertEquals(10, VipConfigUtil.getLevel(app, streams, 10));
        assertEquals(4, VipConfigUtil.getLevel(app, streams, 4));
        // A level that no stream has gives 0.
        assertEquals(0, VipConfigUtil.getLevel(app, streams, 99));

        AccountInterfaceProvider.getAccountApiManager().setAccount(true, null);
        // A signed-in account with no user type gets level 5 on the type 1 stream, but not level 8
        // on the type 2 stream.
        assertEquals(5, VipConfigUtil.getLevel(app, streams.subList(2, 3), 5));
        assertEquals(0, VipConfigUtil.getLevel(app, streams.subList(1, 2), 8));

        // The first TVUserType flag grants the type 2 stream but not the type 3 one, which the
        // second flag grants.
        AccountInterfaceProvider.getAccountApiManager().setAccount(true, new TVUserType(true, false, false, false, false));
        assertEquals(8, VipConfigUtil.getLevel(app, streams.subList(1, 2), 8));
        assertEquals(0, VipConfigUtil.getLevel(app, streams.subList(0, 1), 10));

        AccountInterfaceProvider.getAccountApiManager().setAccount(true, new TVUserType(false, true, false, false, false));
        assertEquals(10, VipConfigUtil.getLevel(app, streams.subList(0, 1), 10));
    }
}
