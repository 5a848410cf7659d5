/*
 * Dialog that lists the parameter-debug options in a two-row grid. onCreate sets the content,
 * sizes the window to 80% of the display and configures the grid. It then asks
 * ParamDebugDataProvider to prepare the option data and registers an observer on the
 * "pd_optim_item_data" bus key. When that observer is updated, it builds a
 * PDOptimItemRecycleAdapter from the provider's data, attaches it to the grid and unregisters
 * itself. Dismissing the dialog unregisters the observer if the field is still set, drops the grid
 * and adapter references and re-initialises the provider with "param_debug_list".
 */
package com.norlelor.video.app.setting.secret;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.norlelor.video.R;
import com.norlelor.video.albumlist4.widget.VerticalGridView;
import com.norlelor.video.lib.framework.core.bus.ExtendDataBus;
import com.norlelor.video.lib.framework.core.bus.IDataBus;
import com.norlelor.video.lib.framework.core.bus.SubscribeOnType;
import com.norlelor.video.lib.framework.core.bus.ThreadMode;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugDataProvider;
import com.norlelor.video.lib.share.common.widget.GalaCompatAlertDialog;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class ParamDebugOptimSettingDialog extends GalaCompatAlertDialog implements DialogInterface.OnDismissListener {
    public static final String TAG = "ParamDebugOptimSettingDialog";

    UpdatePDOptimItemObserver mUpdatePDOptimItemObserver;
    private VerticalGridView mVerticalGridView;
    private PDOptimItemRecycleAdapter mOptimItemRecycleAdapter;
    private Activity mActivity;

    public ParamDebugOptimSettingDialog(Activity context) {
        super(context);

        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.d(TAG, "onCreate()");
        // The content has to be set first, because initView looks up the grid inside it.
        setContentView(LayoutInflater.from(mActivity).inflate(R.layout.setting_secret_optim_dialog_layout, null));

        initWindow();
        initView();
        initData();
        initListener();
    }

    private void initWindow() {
        LogUtils.d(TAG, "initWindow()");
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowMngr = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowMngr.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The window takes 80% of the display in each direction, replacing the MATCH_PARENT layout
        // set above; a 1920x1080 display gives 1536x864.
        params.width = (int) (size.x * 0.8);
        params.height = (int) (size.y * 0.8);
        getWindow().setAttributes(params);
    }

    private void initView() {
        LogUtils.d(TAG, "initView()");
        mVerticalGridView = findViewById(R.id.setting_param_debug_optim_gridview);
        if (mVerticalGridView != null) {
            mVerticalGridView.setFocusLeaveForbidden(View.FOCUS_LEFT | View.FOCUS_RIGHT);
            mVerticalGridView.setHorizontalMargin(ResourceUtil.getDimen(R.dimen.dimen_29dp));
            mVerticalGridView.setFocusMode(1);
            // Two rows, with focus looping at the ends and not allowed to leave to the left or
            // right.
            mVerticalGridView.setNumRows(2);
            mVerticalGridView.setFocusLoop(true);
            mVerticalGridView.setFocusable(true);
        }
    }

    private void initData() {
        LogUtils.d(TAG, "initData()");
        ParamDebugDataProvider.get().prepareOptimItemData();
    }

    private void initListener() {
        LogUtils.d(TAG, "initListener()");
        mUpdatePDOptimItemObserver = new UpdatePDOptimItemObserver();
        // Registered after data preparation is requested. The observer's annotation asks for
        // sticky delivery on the main thread, where the adapter and grid are touched.
        ExtendDataBus.getInstance().register("pd_optim_item_data", mUpdatePDOptimItemObserver);
        setOnDismissListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtils.d(TAG, "onBackPressed");
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LogUtils.d(TAG, "setOnDismissListener");
        if (mUpdatePDOptimItemObserver != null) {
            // Unregisters here too, since an observer that never got an update is still
            // registered. update() leaves the field set, so this also runs after the observer has
            // removed itself.
            ExtendDataBus.getInstance().unRegister("pd_optim_item_data", mUpdatePDOptimItemObserver);
            mUpdatePDOptimItemObserver = null;
        }

        if (mOptimItemRecycleAdapter != null) {
            mOptimItemRecycleAdapter = null;
        }

        if (mVerticalGridView != null) {
            mVerticalGridView = null;
        }

        ParamDebugDataProvider.get().initData("param_debug_list");
    }

    @SubscribeOnType(sticky=true, threadMode=ThreadMode.MAIN)
    class UpdatePDOptimItemObserver implements IDataBus.Observer<String> {
        private static final String TAG = "ParamDebugOptimSettingDialog#UpdatePDOptimItemObserver";

        @Override
        public void update(String data) {
            LogUtils.d(TAG, "update");
            // Each update builds a fresh adapter from the provider's current option list. The grid
            // only receives it if initView found the grid.
            mOptimItemRecycleAdapter = new PDOptimItemRecycleAdapter(mActivity);
            mOptimItemRecycleAdapter.setView(ParamDebugDataProvider.get().getOptimItemData());
            if (mVerticalGridView != null) {
                mVerticalGridView.setAdapter(mOptimItemRecycleAdapter);
            }

            // Removing itself after the first update keeps later posts on the key from rebuilding
            // the adapter.
            ExtendDataBus.getInstance().unRegister("pd_optim_item_data", mUpdatePDOptimItemObserver);
        }
    }
}
