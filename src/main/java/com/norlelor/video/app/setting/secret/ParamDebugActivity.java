/*
 * Shows a debug screen where parameters from ParamDebugDataProvider are listed in a two-row grid
 * and can be saved or reset, after which the app relaunches itself and kills its own process.
 * onCreate only asks the provider to fetch all data, and the result arrives later on the data bus
 * key "update_param_result". The observer for that key is registered only between onResume and
 * onPause. The first bus update hands the provider's data to the adapter, and later ones only
 * refresh it. The Save and Reset buttons and the confirm dialog shown on Back all go through
 * onClick, which delays the restart so the toast can be seen first.
 */
package com.norlelor.video.app.setting.secret;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.albumlist4.widget.VerticalGridView;
import com.norlelor.video.core.uicomponent.toast.IQToast;
import com.norlelor.video.lib.framework.core.bus.ExtendDataBus;
import com.norlelor.video.lib.framework.core.bus.IDataBus;
import com.norlelor.video.lib.framework.core.bus.SubscribeOnType;
import com.norlelor.video.lib.framework.core.bus.ThreadMode;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.ProcessHelper;
import com.norlelor.video.lib.share.apkchannel.test.ParamDebugDataProvider;
import com.norlelor.video.lib.share.common.activity.QMultiScreenActivity;
import com.norlelor.video.lib.share.common.widget.GlobalDialog;
import com.norlelor.video.lib.share.utils.ResourceUtil;

public class ParamDebugActivity extends QMultiScreenActivity implements View.OnClickListener
{
    private static final String TAG = "ParamDebugActivity";

    private Context mContext;
    private VerticalGridView mParamDebugVGridView;
    private ParamDebugRecycleAdapter mRecyclerAdapter;
    private GlobalDialog mSaveConfirmDialog;
    private Button mSaveButton;
    private Button mResetButton;
    private UpdateParamListObserver updateParamListObserver;
    /**
     * True until the first bus update has loaded data into the adapter; after that, updates only
     * ask the adapter to refresh.
     */
    private boolean mIsFirstLoadData;

    public ParamDebugActivity(){
        // The application context, not the activity, is what the adapter later receives.
        mContext = AppRuntimeEnv.get().getApplicationContext();
        updateParamListObserver = new UpdateParamListObserver();
        mIsFirstLoadData = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, "onCreate");
        setContentView(R.layout.setting_layout_param_debug_activity);
        setAdapterData();
        setView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Paired with the unRegister in onPause, so the observer is only registered while the
        // screen is in the foreground.
        ExtendDataBus.getInstance().register("update_param_result", updateParamListObserver);
    }

    private void setAdapterData()
    {
        // Only starts the fetch; the data reaches the adapter through UpdateParamListObserver, not
        // as a return value.
        ParamDebugDataProvider.get().fetchAllData();
    }

    private void setView()
    {
        mSaveButton = findViewById(R.id.epg_param_debug_save_button);
        mResetButton = findViewById(R.id.epg_param_debug_reset_button);
        mSaveConfirmDialog = new GlobalDialog(this);

        mSaveButton.setOnClickListener(this);
        mResetButton.setOnClickListener(this);

        mRecyclerAdapter = new ParamDebugRecycleAdapter(mContext);

        mParamDebugVGridView = findViewById(R.id.epg_param_debug_recycle_view);
        // Focus may only leave the grid downward, toward the Save and Reset buttons, whose up
        // focus is pointed back at the grid below.
        mParamDebugVGridView.setFocusLeaveForbidden(View.FOCUS_UP | View.FOCUS_RIGHT | View.FOCUS_LEFT);
        mParamDebugVGridView.setHorizontalMargin(ResourceUtil.getDimen(R.dimen.dimen_10dp));
        mParamDebugVGridView.setFocusMode(1);
        mParamDebugVGridView.setNumRows(2);
        mParamDebugVGridView.setFocusLoop(true);
        mParamDebugVGridView.setFocusable(true);

        mSaveButton.setNextFocusUpId(mParamDebugVGridView.getId());
        mResetButton.setNextFocusUpId(mParamDebugVGridView.getId());
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ExtendDataBus.getInstance().unRegister("update_param_result", updateParamListObserver);
    }

    @Override
    public void onBackPressed()
    {
        LogUtils.d(TAG, "onBackPressed()");
        if (mSaveConfirmDialog != null)
        {
            // Both dialog buttons call back into onClick: the ensure button takes the same path as
            // Save, and the cancel button dismisses the dialog.
            mSaveConfirmDialog.setParams("\u662f\u5426\u4fdd\u5b58\uff1f", "\u786e\u5b9a", this, "\u53d6\u6d88", this).show();
            // Any dismissal, whether by cancel or otherwise, ends in the normal back handling and
            // finishes the activity.
            mSaveConfirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ParamDebugActivity.super.onBackPressed();
                }
            });

        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy");
        // Drops the adapter's data and every view and observer reference, then clears the provider
        // as well.
        if (mRecyclerAdapter != null)
        {
            mRecyclerAdapter.clearData();
            mRecyclerAdapter = null;
        }

        if (mParamDebugVGridView != null)
        {
            mParamDebugVGridView = null;
        }
        if (mSaveConfirmDialog != null)
        {
            mSaveConfirmDialog = null;
        }
        if (mSaveButton != null)
        {
            mSaveButton = null;
        }
        if (mResetButton != null)
        {
            mResetButton = null;
        }
        if (updateParamListObserver != null)
        {
            updateParamListObserver = null;
        }
        ParamDebugDataProvider.get().clear();
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // Bound to the calling thread's looper; clicks arrive on the main thread, so the restart
        // also runs there.
        Handler handler = new Handler(Looper.myLooper());
        if ((id == R.id.epg_param_debug_save_button) || (id == R.id.setting_param_debug_exit_save_dialog_ensure_bt))
        {
            // Results are saved before the restart is scheduled, and the 3500 ms delay outlasts
            // the 3000 ms toast.
            IQToast.showText("\u5df2\u4fdd\u5b58\uff0c\u5373\u5c06\u91cd\u542f\uff01", 3000);
            ParamDebugDataProvider.get().saveParamDebugResults();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    killAndRestart();
                }
            };

            handler.postDelayed(r, 3500L);
        } else if (id == R.id.epg_param_debug_reset_button) {
            // Drops all modified values, then uses the same delayed restart as the save path.
            ParamDebugDataProvider.get().clearParamDebugModify();
            IQToast.showText("\u5df2\u91cd\u7f6e\uff0c\u5373\u5c06\u91cd\u542f\uff01", 3000);

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    killAndRestart();
                }
            };

            handler.postDelayed(r, 3500L);
        } else if (id == R.id.setting_param_debug_exit_save_dialog_cancel_bt) {
            mSaveConfirmDialog.dismiss();
        }
    }

    /**
     * Asks the system for the app's launch activity with CLEAR_TOP, then kills the process named
     * by the given suffix and this process itself, so the app comes back in a new process. The
     * launch is requested before this process is killed.
     */
    public void killAndRestart ()
    {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ProcessHelper.getInstance().killProcess(".pushdaemonservice");
        ProcessHelper.getInstance().killProcess(android.os.Process.myPid());
    }

    /**
     * Annotated for main-thread delivery, sticky. Once onDestroy has nulled the adapter, the data
     * step is skipped. The adapter is set on the grid again on every update, including plain
     * refreshes.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class UpdateParamListObserver implements IDataBus.Observer<String> {
        @Override
        public void update(String data) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "update");
            }
            if (mRecyclerAdapter != null) {
                if (!mIsFirstLoadData) {
                    mRecyclerAdapter.notifyDataSetUpdate();
                } else {
                    mRecyclerAdapter.setData(ParamDebugDataProvider.get().getData());
                    mIsFirstLoadData = false;
                }
            }
            if (mParamDebugVGridView != null) {
                mParamDebugVGridView.setAdapter(mRecyclerAdapter);
            }
        }
    }
}
