/*
 * Builds a settings page: a row of bit stream choices plus a set of switches, each bound to a
 * stored play preference. It also handles clicks that flip those preferences and report the
 * change. onCreate must call initViews before initData, because initBitStreamList fills the list
 * view and adapter that initViews creates. mSelectedItemPosition, computed while the stream list
 * is filled, is read by a posted focus task. mShouldUpdateHome, set by the recommendation and ad
 * switches, is read once in onDestroy to decide whether the home tabs should be asked to refresh.
 * Every switch click reads the stored value, writes its negation, mirrors it on the button and
 * then sends a click pingback.
 */
package com.norlelor.video.app.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.base.pingbacksdk.JPbSdk;
import com.norlelor.base.pingbacksdk.JPbSdkParameter;
import com.norlelor.video.app.home.api.utils.TabRefreshConfig;
import com.norlelor.video.app.setting.adapter.BitStreamAdapter;
import com.norlelor.video.app.setting.utils.SettingBitStreamUtil;
import com.norlelor.video.app.setting.utils.SettingPingbackUtils;
import com.norlelor.video.app.setting.widget.PlayLabButton;
import com.norlelor.video.app.setting.widget.SwitchButton;
import com.norlelor.video.app.settingapi.VideoSpeedSettingEvent;
import com.norlelor.video.component.layout.ListLayout;
import com.norlelor.video.component.widget.HorizontalGridView;
import com.norlelor.video.component.widget.LayoutManager;
import com.norlelor.video.kiwiui.text.KiwiText;
import com.norlelor.video.lib.framework.core.bus.ExtendDataBus;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.ads.AdsClientUtils;
import com.norlelor.video.lib.share.cloudconfig.CloudConfig;
import com.norlelor.video.lib.share.home.child.FocusChangedAnimListener;
import com.norlelor.video.lib.share.msg.MsgCenter;
import com.norlelor.video.lib.share.pingback2.PageShowPingback;
import com.norlelor.video.lib.share.pingback2.PingbackUtils2;
import com.norlelor.video.lib.share.project.Project;
import com.norlelor.video.lib.share.system.preference.setting.SettingPlayPreference;
import com.norlelor.video.lib.share.utils.ResourceUtil;
import com.norlelor.video.performance.api.PerformanceInterfaceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/setting/appsetting")
public class SettingActivity extends QShakeActivity implements View.OnClickListener {
    /**
     * Appending the hex hash code lets log lines from separate instances of this page be told
     * apart.
     */
    private final String TAG = "setting/SettingActivity@" + Integer.toHexString(hashCode());

    /**
     * Index in bitStreamItemList of the stream that gets focus first; it stays 0 when no item
     * matches, so focus then lands on the first item.
     */
    private int mSelectedItemPosition;
    private HorizontalGridView mBitStreamListView;
    /**
     * Replaced as a whole in initBitStreamList and handed to the adapter through setList.
     */
    private List<BitStreamAdapter.BitStreamItem> bitStreamItemList = new ArrayList<>();

    private SwitchButton mFullscreenBtn;
    private BitStreamAdapter mBitStreamAdapter;
    /**
     * Only the recommendation, ad and adx switches set this to true; it is never cleared after
     * onCreate, so a single such toggle is enough to trigger a refresh.
     */
    private volatile boolean mShouldUpdateHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since every findViewById there resolves against
        // it.
        setContentView(R.layout.setting_main_page);

        mShouldUpdateHome = false;

        // Order matters: initData needs mBitStreamListView and mBitStreamAdapter, which are
        // assigned only in initViews.
        this.initViews();
        this.initData();

        // Posting defers the focus request until after onCreate returns, when the list has the
        // layouts set in showBitStreamList; if the list was hidden because no streams came back,
        // focus goes to the fullscreen switch instead.
        this.getWindow().getDecorView().post(() -> {
            if (mBitStreamListView.getVisibility() == View.VISIBLE) {
                mBitStreamListView.requestFocus();
                // After the list takes focus, this moves it to the chosen stream; for example,
                // with the matching stream at index 2, the third item gets focus.
                mBitStreamListView.getLayoutManager().setFocusPosition(mSelectedItemPosition);
            } else {
                mFullscreenBtn.requestFocus();
            }
        });

        // Registers the page-show pingback for this page, then separately sends a one-off pingback
        // whose context carries a freshly created event id.
        PageShowPingback.with(this).rpage("setting").register();
        Map<String, String> ctx = new HashMap<>();
        ctx.put("rpage", "setting_test");
        ctx.put("ce", PingbackUtils2.createEventId());
        ctx.put("bstp", "1");
        JPbSdk.sendPingback(22, ctx, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the list runs the refresh after the resumed view is ready, so items redraw
        // each time the page comes back to the foreground, not only on first creation.
        if (mBitStreamListView != null) {
            mBitStreamListView.post(new Runnable() {
                @Override
                public void run() {
                    if (mBitStreamAdapter != null) {
                        mBitStreamAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Binds each switch to its stored preference, registers this activity as click listener and
     * adds a 1.02 scale focus animation; then hides items according to build flags and cloud
     * config.
     */
    private void initViews() {
        KiwiText videoTabTv = findViewById(R.id.setting_main_content_tv_video);
        KiwiText audioTabTv = findViewById(R.id.setting_main_content_tv_audio);
        KiwiText subtitleTabTv = findViewById(R.id.setting_main_content_tv_subtitle);
        videoTabTv.setTextBold(true);
        audioTabTv.setTextBold(true);
        subtitleTabTv.setTextBold(true);

        KiwiText bitStreamTv = findViewById(R.id.setting_main_content_tv_level);
        bitStreamTv.setTextBold(true);

        mBitStreamListView = findViewById(R.id.setting_main_content_video_bitstream_hlv);
        mBitStreamListView.setOrientation(LayoutManager.Orientation.HORIZONTAL);
        mBitStreamListView.setFocusMode(1);
        mBitStreamListView.setScrollRoteScale(1.7f, 1.5f, 2.8f);
        mBitStreamListView.setHorizontalMargin(ResourceUtil.getDimen(R.dimen.dimen_18dp));
        mBitStreamListView.setQuickFocusLeaveForbidden(false);
        // Both horizontal directions are passed to setFocusLoop as one bitmask.
        mBitStreamListView.setFocusLoop(HorizontalGridView.FOCUS_LEFT | HorizontalGridView.FOCUS_RIGHT);

        // The adapter starts empty; showBitStreamList gives it the stream list and sets the
        // matching layout.
        mBitStreamAdapter = new BitStreamAdapter(this, mBitStreamListView);
        mBitStreamListView.setAdapter(mBitStreamAdapter);

        mFullscreenBtn = findViewById(R.id.setting_item_button_video_fullscreen);
        mFullscreenBtn.setOnClickListener(this);
        // The initial checked state uses the same preference getter and application context that
        // onClick later uses to flip it, so button and store start in agreement.
        mFullscreenBtn.setChecked(SettingPlayPreference.getStretchPlaybackToFullScreen(AppRuntimeEnv.get().getApplicationContext()));
        mFullscreenBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));

        PlayLabButton playlabBtn = findViewById(R.id.setting_item_button_playlab);
        playlabBtn.setOnClickListener(this);
        playlabBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));

        SwitchButton skipheadBtn = findViewById(R.id.setting_item_button_skiphead);
        skipheadBtn.setOnClickListener(this);
        skipheadBtn.setChecked(SettingPlayPreference.getJumpStartEnd(AppRuntimeEnv.get().getApplicationContext()));
        skipheadBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));

        SwitchButton detailShowBtn = findViewById(R.id.setting_item_button_show_details);
        // The detail window switch is wired only when the build does not disable it and the
        // performance configuration supports the small floating window; otherwise it is GONE,
        // which is the case moveButton rearranges for.
        if (!Project.getInstance().getBuild().disableDetailShowWindow()
                && PerformanceInterfaceProvider.getPerformanceConfiguration().isSupportDetailFloatSmallWindow()) {
            detailShowBtn.setOnClickListener(this);
            detailShowBtn.setChecked(SettingPlayPreference.getDetailShowWindow(AppRuntimeEnv.get().getApplicationContext()));
            detailShowBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));
        } else {
            detailShowBtn.setVisibility(View.GONE);
        }

        SwitchButton openMessBtn = findViewById(R.id.setting_item_button_open_mess);
        openMessBtn.setOnClickListener(this);
        openMessBtn.setChecked(SettingPlayPreference.getMessDialogOpen(AppRuntimeEnv.get().getApplicationContext()));
        openMessBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));

        SwitchButton closeRecommendBtn = findViewById(R.id.item_recommend_content);
        closeRecommendBtn.setOnClickListener(this);
        closeRecommendBtn.setChecked(SettingPlayPreference.isOpenRecommend(AppRuntimeEnv.get().getApplicationContext()));
        closeRecommendBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));

        SwitchButton closeAdPersonalRecommendBtn = findViewById(R.id.item_ad_personal_content);
        closeAdPersonalRecommendBtn.setOnClickListener(this);
        closeAdPersonalRecommendBtn.setChecked(SettingPlayPreference.isOpenAdRecommend(AppRuntimeEnv.get().getApplicationContext()));
        closeAdPersonalRecommendBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));

        SwitchButton closeAdxPersonalRecommendBtn = findViewById(R.id.item_adx_personal_content);
        closeAdxPersonalRecommendBtn.setOnClickListener(this);
        closeAdxPersonalRecommendBtn.setChecked(SettingPlayPreference.isOpenAdxRecommend(AppRuntimeEnv.get().getApplicationContext()));
        closeAdxPersonalRecommendBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));

        SwitchButton videoSpeedIncreasedBtn = findViewById(R.id.setting_item_button_video_increase_speed);
        videoSpeedIncreasedBtn.setChecked(SettingPlayPreference.getVideoSpeedIncreased(AppRuntimeEnv.get().getApplicationContext()));
        videoSpeedIncreasedBtn.setOnFocusChangeListener(new FocusChangedAnimListener(1.02f));
        videoSpeedIncreasedBtn.setOnClickListener(this);

        // Must run after detailShowBtn's visibility has been decided above, because moveButton
        // branches on it.
        moveButton(skipheadBtn, detailShowBtn,
                openMessBtn, closeRecommendBtn,
                closeAdPersonalRecommendBtn, closeAdxPersonalRecommendBtn,
                playlabBtn, videoSpeedIncreasedBtn);

        /* 首页版移除playlab功能和消息播报按钮 */
        if (Project.getInstance().getBuild().isHomeVersion()) {
            // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
            openMessBtn.setVisibility(View.INVISIBLE);
            LinearLayout messLayout = findViewById(R.id.playlab_content);
            messLayout.setVisibility(View.INVISIBLE);
        }

        // The flag defaults to false, so the lab entry is hidden unless cloud config explicitly
        // turns it on.
        boolean isShowPlayerLab = CloudConfig.get().getBooleanConfig("show_player_lab_item", false);
        LogUtils.i(TAG, "check show player lab = ", isShowPlayerLab);
        if (!isShowPlayerLab) {
            playlabBtn.setVisibility(View.GONE);
            LinearLayout playLabLayout = findViewById(R.id.playlab_content);
            if (playLabLayout != null) {
                playLabLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initData() {
        this.initBitStreamList();
    }

    /**
     * Fills the stream row and picks which item gets initial focus.
     */
    private void initBitStreamList() {
        bitStreamItemList = SettingBitStreamUtil.getBitStreamList();

        // Null or empty data hides both the row and the audio tab label, then returns early;
        // mSelectedItemPosition stays 0 and the focus task in onCreate falls through to the
        // fullscreen switch.
        if (ListUtils.isEmpty(bitStreamItemList)) {
            LogUtils.e(TAG, "initBitStreamList, bitStreamItemList is empty");
            mBitStreamListView.setVisibility(View.GONE);
            this.findViewById(R.id.setting_main_content_tv_audio).setVisibility(View.GONE);
            return;
        }

        // In adaptive mode the first item that has an adaptiveStream is chosen; otherwise it is
        // the first item whose data level equals SettingBitStreamUtil.sLevel, skipping items with
        // null data. For example, with three items and only the second matching, the loop breaks
        // with index 1.
        for (int index = 0; index < bitStreamItemList.size(); index++) {
            if (SettingBitStreamUtil.sIsOpenABS) {
                if (bitStreamItemList.get(index).adaptiveStream != null) {
                    mSelectedItemPosition = index;
                    break;
                }
            } else {
                if (bitStreamItemList.get(index).data != null &&
                        bitStreamItemList.get(index).data.getLevel() == SettingBitStreamUtil.sLevel) {
                    mSelectedItemPosition = index;
                    break;
                }
            }
        }

        // The list is shown before the lookup below, whose result is only logged.
        this.showBitStreamList();
        BitStreamAdapter.BitStreamItem zqyhBitStreamItem = this.findZqyhBitStream();
        LogUtils.i(TAG, "showBitStreamList, selectedPos = " + mSelectedItemPosition, ", zqyhBitStreamItem = " + zqyhBitStreamItem);
    }

    /**
     * One ListLayout whose item count equals the adapter's count lays every stream out in a single
     * row; setList must run first so getCount reflects the new list.
     */
    private void showBitStreamList() {
        mBitStreamListView.setVisibility(View.VISIBLE);
        mBitStreamAdapter.setList(bitStreamItemList);
        ListLayout layout = new ListLayout();
        layout.setItemCount(mBitStreamAdapter.getCount());
        mBitStreamListView.getLayoutManager().setLayouts(Collections.singletonList(layout));
    }

    /**
     * Returns the first non-null item whose data reports combination type 1, or null when the list
     * is empty or nothing matches.
     */
    private BitStreamAdapter.BitStreamItem findZqyhBitStream() {
        if (ListUtils.isEmpty(bitStreamItemList)) {
            return null;
        }
        for (BitStreamAdapter.BitStreamItem item : bitStreamItemList) {
            if (item != null) {
                if (item.data != null && item.data.getCombinationType() == 1) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * In each switch branch, stage holds the value from before the click and the negated value is
     * stored and shown. So stageStr "close" means the switch was on and is now off: skiphead on
     * (true) is stored as false and reported as "close".
     */
    @Override
    public void onClick(View v) {
        boolean stage = false;
        String rseat = "";
        String r = "";
        if (v.getId() == R.id.setting_item_button_video_fullscreen) {
            stage = SettingPlayPreference.getStretchPlaybackToFullScreen(AppRuntimeEnv.get().getApplicationContext());
            SettingPlayPreference.setStretchPlaybackToFullScreen(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton) v).setChecked(!stage);
            rseat = "scale";
        } else if (v.getId() == R.id.setting_item_button_skiphead) {
            stage = SettingPlayPreference.getJumpStartEnd(AppRuntimeEnv.get().getApplicationContext());
            SettingPlayPreference.setJumpStartEnd(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton) v).setChecked(!stage);
            rseat = "jump";
        } else if(v.getId() == R.id.setting_item_button_show_details) {
            stage = SettingPlayPreference.getDetailShowWindow(AppRuntimeEnv.get().getApplicationContext());
            SettingPlayPreference.setDetailShowWindow(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton) v).setChecked(!stage);
            rseat = "float";
        } else if (v.getId() == R.id.setting_item_button_open_mess) {
            stage = SettingPlayPreference.getMessDialogOpen(AppRuntimeEnv.get().getApplicationContext());
            // The message center's dialog flag is set to the new value before the preference is
            // saved, so both hold the same state.
            MsgCenter.getInstance().setDiaLogFlag(!stage);
            SettingPlayPreference.setMessDialogOpen(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton) v).setChecked(!stage);
            rseat = "msg";
        } else if (v.getId() == R.id.setting_item_button_video_increase_speed) {
            stage = SettingPlayPreference.getVideoSpeedIncreased(AppRuntimeEnv.get().getApplicationContext());
            SettingPlayPreference.setVideoSpeedIncreased(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton) v).setChecked(!stage);
            // Reads back the state just set (equal to !stage) and posts it on the default EventBus
            // for any registered speed-setting subscriber.
            boolean isCheck = ((SwitchButton) v).isChecked();
            LogUtils.d(TAG, "onClick, video_increase_speed isCheck = ", isCheck);
            EventBus.getDefault().post(new VideoSpeedSettingEvent(isCheck));
            rseat = "acc_switch";
            // Only this branch sends "1" in the last pingback field; the other switch branches
            // leave it empty.
            r = "1";
        } else if (v.getId() == R.id.setting_item_button_playlab) {
            // Returns early, so the shared pingback at the end of onClick is not sent for this
            // button.
            startPlayLab();
            SettingPingbackUtils.sendClickPingback("setting", "setting", "playlab");
            return;
        } else if (v.getId() == R.id.item_recommend_content) {
            stage = SettingPlayPreference.isOpenRecommend(AppRuntimeEnv.get().getApplicationContext());
            SettingPlayPreference.setKeyOpenRecommend(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton)v).setChecked(!stage);
            // Marks the home tabs for refresh; the request itself waits until onDestroy.
            mShouldUpdateHome = true;
            Map<String, String> ctx = new HashMap<>();
            // r_switch carries the new state: a switch that was off (stage false) now reports "1".
            // It is pushed as a global pingback parameter rather than sent as an event.
            ctx.put("r_switch", stage ? "0" : "1");
            JPbSdk.updateParams(JPbSdkParameter.PbPlayerStateype.PbFieldType_GLOBAL, ctx);
        } else if (v.getId() == R.id.item_ad_personal_content) {
            stage = SettingPlayPreference.isOpenAdRecommend(AppRuntimeEnv.get().getApplicationContext());
            SettingPlayPreference.setKeyOpenAdRecommend(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton)v).setChecked(!stage);
            Map<String, String> map = new HashMap<>(1);
            // The value is re-read after the write, so "1" here means personalised ads are now
            // off; note the adx map below uses the opposite polarity, where "1" means on.
            map.put("personalized_ad_switch_close", SettingPlayPreference.isOpenAdRecommend(AppRuntimeEnv.get().getApplicationContext()) ? "0" : "1");

            AdsClientUtils.getInstance().setSdkStatus(map);
            mShouldUpdateHome = true;
            rseat = "adp_switch";
        } else if (v.getId() == R.id.item_adx_personal_content) {
            stage = SettingPlayPreference.isOpenAdxRecommend(AppRuntimeEnv.get().getApplicationContext());
            SettingPlayPreference.setKeyOpenAdxRecommend(AppRuntimeEnv.get().getApplicationContext(), !stage);
            ((SwitchButton)v).setChecked(!stage);
            Map<String, String> map = new HashMap<>(1);
            // "1" when the adx switch is now on and "0" when off, then passed to the ads client in
            // the same way as the personal-ad flag.
            map.put("adx_ad_switch", SettingPlayPreference.isOpenAdxRecommend(AppRuntimeEnv.get().getApplicationContext()) ? "1" : "0");

            AdsClientUtils.getInstance().setSdkStatus(map);
            mShouldUpdateHome = true;
            rseat = "pdb_switch";
        }

        //状态
        String stageStr = stage?"close":"open";
        // Fields passed are page, block, rseat, an empty value, the open/close state and r.
        SettingPingbackUtils.sendClickPingback("setting","setting",rseat,"",stageStr,r);

    }

    /**
     * Posts a tab refresh only when TabRefreshConfig is not stopping tab updates and at least one
     * switch asked for it.
     */
    private void updateHome() {
        if (!TabRefreshConfig.INSTANCE.isStopUpdateTab()) {
            if (mShouldUpdateHome) {
                ExtendDataBus.getInstance().postName("tabdata_request_refresh");
            }
        }
    }

    private void startPlayLab() {
        // Navigates to the player library route with this activity as context.
        ARouter.getInstance().build("/player/library").navigation(SettingActivity.this);
        SettingPingbackUtils.sendClickPingback("setting ", "setting ", "playlab");
    }

    /**
     * Acts only when the detail window switch is hidden. It re-anchors the speed switch below the
     * fullscreen switch, places the detail switch below skiphead and the message switch below the
     * speed switch. It then rewrites the left/right focus chain as skiphead, speed, detail,
     * message, recommend, ad, adx, playlab.
     */
    private void moveButton(SwitchButton skipheadBtn, SwitchButton detailShowBtn,
                            SwitchButton openMessBtn, SwitchButton closeRecommendBtn,
                            SwitchButton closeAdPersonalRecommendBtn,
                            SwitchButton closeAdxPersonalRecommendBtn,
                            PlayLabButton playlabBtn,
                            SwitchButton videoSpeedIncreasedBtn) {
        // If any view is missing, it logs and keeps the arrangement from the XML layout.
        if (skipheadBtn == null || detailShowBtn == null
                || openMessBtn == null || playlabBtn == null
                || closeRecommendBtn == null || closeAdPersonalRecommendBtn == null
                || closeAdxPersonalRecommendBtn == null
                || videoSpeedIncreasedBtn == null) {
            LogUtils.d(TAG, "could not move");
            return;
        }
        if (detailShowBtn.getVisibility() != View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)videoSpeedIncreasedBtn.getLayoutParams();
            // removeRule exists only from API 17, so on older releases the rules from XML stay in
            // place unless addRule below overwrites the same verb.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params.removeRule(RelativeLayout.ALIGN_RIGHT);
                params.removeRule(RelativeLayout.ALIGN_LEFT);
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            // Anchors the speed switch under the fullscreen switch, aligned to the parent's left
            // and to the right edge of the audio section, with the right margin taken from a
            // dimension resource.
            params.addRule(RelativeLayout.BELOW, R.id.setting_item_button_video_fullscreen);
            params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.setting_main_content_layout_audio);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.leftMargin = 0;
            params.rightMargin = ResourceUtil.getDimen(R.dimen.value_551);
            // The params object was changed in place, so a layout request is needed for the new
            // rules to apply.
            videoSpeedIncreasedBtn.requestLayout();

            params = (RelativeLayout.LayoutParams)detailShowBtn.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, (skipheadBtn.getId()));
            detailShowBtn.requestLayout();

            params = (RelativeLayout.LayoutParams)openMessBtn.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, (videoSpeedIncreasedBtn.getId()));
            // Explicit left/right targets keep remote-control navigation in the rearranged visual
            // order instead of relying on default geometric focus search.
            skipheadBtn.setNextFocusRightId(videoSpeedIncreasedBtn.getId());
            videoSpeedIncreasedBtn.setNextFocusLeftId(skipheadBtn.getId());
            videoSpeedIncreasedBtn.setNextFocusRightId(detailShowBtn.getId());
            detailShowBtn.setNextFocusLeftId(videoSpeedIncreasedBtn.getId());
            detailShowBtn.setNextFocusRightId(openMessBtn.getId());
            openMessBtn.setNextFocusLeftId(detailShowBtn.getId());
            openMessBtn.setNextFocusRightId(closeRecommendBtn.getId());
            closeRecommendBtn.setNextFocusLeftId(openMessBtn.getId());
            closeRecommendBtn.setNextFocusRightId(closeAdPersonalRecommendBtn.getId());
            closeAdPersonalRecommendBtn.setNextFocusLeftId(closeRecommendBtn.getId());
            closeAdPersonalRecommendBtn.setNextFocusRightId(closeAdxPersonalRecommendBtn.getId());
            closeAdxPersonalRecommendBtn.setNextFocusLeftId(closeAdPersonalRecommendBtn.getId());
            closeAdxPersonalRecommendBtn.setNextFocusRightId(playlabBtn.getId());
            playlabBtn.setNextFocusLeftId(closeAdxPersonalRecommendBtn.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deferring the refresh to destruction means toggling several switches in one visit sends
        // at most one refresh request.
        updateHome();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i(TAG, "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(TAG, "onStop");
    }

    /**
     * Returns true unconditionally; nothing on this page varies it.
     */
    public boolean shouldShowBrandLogo() {
        return true;
    }
}
