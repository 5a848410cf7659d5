/*
 * Debug screen whose three buttons all go to one click handler, which opens the search-result page
 * through AlbumUtils with a fixed keyword and channel name. The layout is inflated and the
 * listeners are wired in onCreate through initViews, so the button fields are set only after that
 * point. It also holds a helper that assembles a deep-link URI with subject parameters and
 * navigates to it through ARouter, plus a nested login callback that only logs the outcome.
 */
package com.norlelor.video.app.setting.secret;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.tvapi.api.ApiException;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.account.bean.UserInfoBean;
import com.norlelor.video.lib.share.account.inter.ILoginCallback;
import com.norlelor.video.lib.share.albumlist.utils.AlbumUtils;
import com.norlelor.video.lib.share.common.activity.QBaseActivity;

/**
 * Test Activity.
 */
public class TestActivity extends QBaseActivity implements View.OnClickListener {
    /**
     * TAG is static so the static nested CheckLoginCallback can log with it without an activity
     * instance.
     */
    private static String TAG = "TestActivity";

    private Button mBtn1;
    private Button mBtn2;
    private Button mBtn3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * setContentView must run before the findViewById calls, or the lookups find no buttons.
     */
    private void initViews() {
        setContentView(R.layout.setting_activity_test);
        mBtn1 = findViewById(R.id.setting_test_search_1);
        mBtn2 = findViewById(R.id.setting_test_search_2);
        mBtn3 = findViewById(R.id.setting_test_search_3);
        mBtn1.setOnClickListener(this);
        mBtn2.setOnClickListener(this);
        mBtn3.setOnClickListener(this);
    }

    /**
     * Passes a fixed title as the search keyword and "myChannel" as the channel tag; the zero and
     * empty-string arguments are sent exactly as written.
     */
    private void testSearch() {
        AlbumUtils.startSearchResultPageForResultOpenApi(this, 0, "太阳的后裔",
                0, "", 0, "myChannel");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The clicked view is not inspected, so each of the three buttons triggers the same search.
     */
    @Override
    public void onClick(View v) {
        testSearch();
    }

    private void testUrlJump() {
        // Query values are concatenated as literals; defaultIdTvId, defaultPlsId and
        // defaultAlbumId are sent empty, and from and tabSrc carry the same tab value.
        Uri uri = Uri
                .parse("gala://host/subject/compoundTopic?showLevel=" + "0"
                        + "&defaultTypeL2=" + "pls" + "&groupdetailId="
                        + "10883836712" + "&defaultIdTvId=" + ""
                        + "&defaultResId=" + "7078457812" + "&defaultPlsId="
                        + "" + "&defaultAlbumId=" + "" + "&from=" + "tab_首页"
                        + "&tvShowName="
                        + "复合专题1级"
                        + "&tabSrc=" + "tab_首页");
        // ARouter matches the route from the URI's path and starts the target page.
        ARouter.getInstance().build(uri).navigation();
    }

    public static void gotoCompositeSubject(Context ctx, String showLevel,
            String defaultTypeL2, String groupdetailId, String defaultIdTvId,
            String defaultResId, String defaultPlsId, String defaultAlbumId,
            String from, String tvShowName, String tabSrc) {
    }

    private void testUrlTransferJump() {
    }

    /**
     * Declared static so it keeps no reference to the activity; both outcomes are only logged
     * under the activity's TAG.
     */
    static class CheckLoginCallback implements ILoginCallback {
        @Override
        public void onLoginSuccess(UserInfoBean userInfo) {
            LogUtils.i(TAG, "CheckLoginCallback, onLoginSuccess");
        }

        @Override
        public void onLoginFail(ApiException e) {
            LogUtils.i(TAG, "CheckLoginCallback, onLoginFail");

        }
    }
}
