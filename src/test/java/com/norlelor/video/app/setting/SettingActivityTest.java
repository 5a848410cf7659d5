package com.norlelor.video.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.sdk.player.ILevelVideoStream;
import com.norlelor.video.account.api.AccountInterfaceProvider;
import com.norlelor.video.app.home.api.utils.TabRefreshConfig;
import com.norlelor.video.app.player.api.PlayerInterfaceProvider;
import com.norlelor.video.app.setting.utils.SettingBitStreamUtil;
import com.norlelor.video.app.setting.widget.SwitchButton;
import com.norlelor.video.app.settingapi.VideoSpeedSettingEvent;
import com.norlelor.video.lib.framework.core.bus.ExtendDataBus;
import com.norlelor.video.lib.framework.core.bus.IDataBus;
import com.norlelor.video.lib.share.ads.AdsClientUtils;
import com.norlelor.video.lib.share.cloudconfig.CloudConfig;
import com.norlelor.video.lib.share.system.preference.setting.SettingPlayPreference;
import com.norlelor.video.performance.api.PerformanceInterfaceProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StreamFixtures.giveDeviceStreams();
        PlayerInterfaceProvider.getPlayerUtil().enableAbs(false, 0);
        AccountInterfaceProvider.getAccountApiManager().setAccount(false, null);
        PerformanceInterfaceProvider.getPerformanceConfiguration().setSupportDetailFloatSmallWindow(true);
        TabRefreshConfig.INSTANCE.setStopUpdateTab(false);
        PlayerInterfaceProvider.getPlayerSdk().initialize(app, null, false);
        // Initialization completes on the main looper. Without this idle, the route would only
        // toast, as routeWaitsForThePlayerSdk shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Navigates using the application as context, builds the page from the started intent, then
     * idles so posted layout and data work is done before the assertions.
     */
    private ActivityController<SettingActivity> open() {
        ARouter.getInstance().build("/setting/appsetting").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ViewGroup row(SettingActivity activity) {
        return activity.findViewById(R.id.setting_main_content_video_bitstream_hlv);
    }

    /**
     * Joins the items' labels, putting a star after the one whose show_icon is visible. For
     * example, with 1080P selected this gives "4K 1080P* 自动 720P"; trim drops the trailing space.
     */
    private static String names(ViewGroup row) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            boolean selected = item.findViewById(R.id.show_icon).getVisibility() == View.VISIBLE;
            names.append(((TextView) item.findViewById(R.id.setting_txt_bit_stream)).getText())
                    .append(selected ? "* " : " ");
        }
        return names.toString().trim();
    }

    @Test
    public void routeWaitsForThePlayerSdk() {
        // After the reset, navigation starts nothing and only shows the init toast. Idling lets
        // initialization finish, and then the same navigation opens the page.
        PlayerInterfaceProvider.getPlayerSdk().reset();
        ARouter.getInstance().build("/setting/appsetting").navigation(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.text_init_playersdk_), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlayerInterfaceProvider.getPlayerSdk().isInitialized());
        ARouter.getInstance().build("/setting/appsetting").navigation(app);
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void streamRowShowsTheStreamsAndClicksChangeTheSelection() {
        SettingPlayPreference.setBitStreamLevel(app, StreamFixtures.LEVEL_1080P);
        SettingActivity activity = open().get();
        ViewGroup row = row(activity);
        // The adaptive item, id 400, sits between the 1080P (600) and 720P (300) streams.
        assertEquals("4K 1080P* 自动 720P", names(row));

        // Clicking 720P moves the star and stores level 4.
        row.getChildAt(3).performClick();
        assertEquals("4K 1080P 自动 720P*", names(row));
        assertEquals(StreamFixtures.LEVEL_720P, SettingPlayPreference.getBitStreamLevel(app));

        // Choosing the adaptive item stores the adaptive flag and opens ABS in the player.
        row.getChildAt(2).performClick();
        assertEquals("4K 1080P 自动* 720P", names(row));
        assertTrue(SettingPlayPreference.getAdaptiveStreamStatus(app));
        assertTrue(PlayerInterfaceProvider.getPlayerUtil().isAbsOpened());

        // Picking 1080P again closes ABS, both in SettingBitStreamUtil's flag and in the player.
        row.getChildAt(1).performClick();
        assertFalse(SettingBitStreamUtil.sIsOpenABS);
        assertFalse(PlayerInterfaceProvider.getPlayerUtil().isAbsOpened());

        // 4K needs a diamond VIP that the signed-out account lacks: the purchase page opens instead.
        row.getChildAt(0).performClick();
        // The purchase intent carries currentPageType 1 and a pageUrl containing pageType=21.
        // Neither the star nor the stored level moves.
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, purchase.getIntExtra("currentPageType", 0));
        assertTrue(purchase.getStringExtra("pageUrl").contains("pageType=21"));
        assertEquals("4K 1080P* 自动 720P", names(row));
        assertEquals(StreamFixtures.LEVEL_1080P, SettingPlayPreference.getBitStreamLevel(app));
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-mdpi")
    public void aLongRowKeepsItsItemWidthsAndScrollsToTheFocusedItem() {
        // Six streams with ids 100 to 600 and longer names, plus an adaptive item, give seven
        // children on a 1280dp landscape screen.
        List<ILevelVideoStream> streams = new ArrayList<>();
        for (int level = 1; level <= 6; level++) {
            streams.add(StreamFixtures.stream(level * 100, level, "高清画质" + level, new ArrayList<>(), List.of("杜比")));
        }
        PlayerInterfaceProvider.getPlayerUtil().setDeviceStreams(streams, StreamFixtures.adaptive(50, "自动"));
        ViewGroup row = row(open().get());
        assertEquals(7, row.getChildCount());
        row.getChildAt(0).requestFocus();
        // Each step moves focus right from the focused child. The newly focused item must keep its
        // label on one line and lie wholly between scrollX and scrollX plus the row's width, so
        // the row must have scrolled to it.
        for (int i = 1; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            assertEquals(1, ((TextView) item.findViewById(R.id.setting_txt_bit_stream)).getLineCount());
            row.getFocusedChild().focusSearch(View.FOCUS_RIGHT).requestFocus();
            assertTrue(item.hasFocus());
            assertTrue(item.getLeft() - row.getScrollX() >= 0);
            assertTrue(item.getRight() - row.getScrollX() <= row.getWidth());
        }
    }

    @Test
    public void noStreamsHideTheRowAndTheAudioLabel() {
        // With an empty list and no adaptive info, both the stream row and the audio label are
        // gone.
        PlayerInterfaceProvider.getPlayerUtil().setDeviceStreams(new ArrayList<>(), null);
        SettingActivity activity = open().get();
        assertEquals(View.GONE, row(activity).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setting_main_content_tv_audio).getVisibility());
    }

    /**
     * Records the increased flag of each speed event posted on the default EventBus.
     */
    public static class SpeedEvents {
        final List<Boolean> events = new ArrayList<>();

        @Subscribe
        public void onEvent(VideoSpeedSettingEvent event) {
            events.add(event.isIncreased());
        }
    }

    @Test
    public void switchesFlipStoreAndTellTheirModules() {
        int[] ids = {R.id.setting_item_button_video_fullscreen, R.id.setting_item_button_skiphead,
                R.id.setting_item_button_show_details, R.id.setting_item_button_open_mess,
                R.id.setting_item_button_video_increase_speed, R.id.item_recommend_content,
                R.id.item_ad_personal_content, R.id.item_adx_personal_content};
        SpeedEvents speed = new SpeedEvents();
        EventBus.getDefault().register(speed);
        List<String> refreshes = new ArrayList<>();
        IDataBus.Observer<String> observer = refreshes::add;
        // Collects tab refresh requests sent on the data bus under that key.
        ExtendDataBus.getInstance().register("tabdata_request_refresh", observer);

        ActivityController<SettingActivity> first = open();
        boolean[] before = new boolean[ids.length];
        // Three clicks leave each switch opposite to where it started. The speed switch posts one
        // event per click, true, false, true.
        for (int i = 0; i < ids.length; i++) {
            SwitchButton button = first.get().findViewById(ids[i]);
            before[i] = button.isChecked();
            button.performClick();
            button.performClick();
            button.performClick();
        }
        assertEquals(List.of(true, false, true), speed.events);
        // After the clicks, the ad SDK status shows personalized ads closed ("1") and ADX off
        // ("0"), and the recommendation switch logs r_switch=0 under the JPbSdk tag.
        assertEquals("1", AdsClientUtils.getInstance().getSdkStatus().get("personalized_ad_switch_close"));
        assertEquals("0", AdsClientUtils.getInstance().getSdkStatus().get("adx_ad_switch"));
        assertTrue(ShadowLog.getLogsForTag("JPbSdk").stream().anyMatch(log -> log.msg.contains("{r_switch=0}")));
        // Across all the clicks and the teardown, the tab refresh request is sent exactly once.
        first.pause().stop().destroy();
        assertEquals(List.of("tabdata_request_refresh"), refreshes);

        // A fresh page reads the stored values back, so every switch shows the opposite of its
        // first state.
        SettingActivity second = open().get();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(!before[i], ((SwitchButton) second.findViewById(ids[i])).isChecked());
        }
        // The bus and EventBus are shared singletons, so the observers are removed after the test.
        EventBus.getDefault().unregister(speed);
        ExtendDataBus.getInstance().unRegister("tabdata_request_refresh", observer);
    }

    @Test
    public void playLabShowsOnlyWhenConfiguredAndDetailSwitchFollowsTheDevice() {
        // With the small-window detail unsupported, the details switch hides and the speed switch
        // is laid out below fullscreen, aligned to the parent's left.
        PerformanceInterfaceProvider.getPerformanceConfiguration().setSupportDetailFloatSmallWindow(false);
        SettingActivity hidden = open().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.setting_item_button_playlab).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.setting_item_button_show_details).getVisibility());
        RelativeLayout.LayoutParams speed = (RelativeLayout.LayoutParams)
                hidden.findViewById(R.id.setting_item_button_video_increase_speed).getLayoutParams();
        assertEquals(R.id.setting_item_button_video_fullscreen, speed.getRule(RelativeLayout.BELOW));
        assertEquals(RelativeLayout.TRUE, speed.getRule(RelativeLayout.ALIGN_PARENT_LEFT));

        // Setting show_player_lab_item in the cloud config store makes the play lab row show. Its
        // click is seen through ARouter's log of the /player/library path.
        app.getSharedPreferences(CloudConfig.STORE, Context.MODE_PRIVATE).edit()
                .putBoolean("show_player_lab_item", true).commit();
        SettingActivity shown = open().get();
        View playLab = shown.findViewById(R.id.setting_item_button_playlab);
        assertEquals(View.VISIBLE, playLab.getVisibility());
        playLab.performClick();
        assertTrue(ShadowLog.getLogsForTag("ARouter").stream().anyMatch(log -> log.msg.contains("/player/library")));
    }
}
