/*
 * Shows APM tracing settings from the "apm_config" key-value storage and writes them back when the
 * user saves, then relaunches the app and kills its process. onCreate reads three booleans and
 * three integer modes and reflects them in check boxes and radio groups. The save listener maps
 * the current selections back to the same keys and numbers and then calls killProcess. The read
 * side and the write side each map radio ids to integers, so a key or mode number changed in one
 * place must be changed in the other.
 */
package com.norlelor.video.app.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlelor.video.datastorage.DataStorage;
import com.norlelor.video.datastorage.DataStorageManager;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.ProcessHelper;
import com.norlelor.video.lib.share.common.activity.QBaseActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Registers this screen with ARouter so it can be opened by the path "/setting/apmSetting".
 */
@Route(path = "/setting/apmSetting")
public class ApmSettingActivity extends QBaseActivity {
    private CheckBox mTraceAllCheckBox;
    private CheckBox mTraceFpsCheckBox;
    private CheckBox mTraceSignalAnrBox;
    private RadioGroup mIORadioGroup;
    private RadioGroup mIORWRadioGroup;
    private RadioGroup mInfoRadioGroup;
    private Button mSaveBtn;
    /**
     * Storage handle for the "apm_config" namespace. It is set in onCreate and later used by the
     * save listener.
     */
    private DataStorage mDataStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apm_setting);

        // Obtained before any widget is filled, because every initial state below is read from it.
        mDataStorage = DataStorageManager.getKvStorage("apm_config");

        mTraceFpsCheckBox = findViewById(R.id.id_apm_trace_fps);
        mTraceAllCheckBox = findViewById(R.id.id_apm_trace_all);
        mTraceSignalAnrBox = findViewById(R.id.id_apm_signal_trace);
        mIORadioGroup = findViewById(R.id.id_apm_io_radio);
        mIORWRadioGroup = findViewById(R.id.id_apm_io_rw_radio);
        mInfoRadioGroup = findViewById(R.id.id_apm_info_radio);
        mSaveBtn = findViewById(R.id.id_apm_save);
        mTraceFpsCheckBox.setChecked(mDataStorage.getBoolean("apm_trace_fps_is_enable", false));
        mTraceAllCheckBox.setChecked(mDataStorage.getBoolean("apm_trace_all_trace_is_enable", false));
        // When nothing is stored, FPS and full tracing start unchecked and the signal ANR trace
        // starts checked. The key must match the one written by the save listener character for
        // character.
        mTraceSignalAnrBox.setChecked(mDataStorage.getBoolean("apm_trace_singal_anr_trace_is_enable", true));
        // Maps stored modes 0 to 3 onto radio ids, and the default 2 checks id_io_mode_w. An
        // unlisted stored value leaves the group with nothing checked, so saving then leaves this
        // key unchanged.
        switch (mDataStorage.getInt("apm_io_log_mode", 2)) {
            case 0:
                mIORadioGroup.check(R.id.id_io_mode_null);
                break;
            case 1:
                mIORadioGroup.check(R.id.id_io_mode_blr);
                break;
            case 2:
                mIORadioGroup.check(R.id.id_io_mode_w);
                break;
            case 3:
                mIORadioGroup.check(R.id.id_io_mode_full);
                break;
        }
        // This group has no case for 0. A stored 0 or any other unlisted value leaves no button
        // checked, and the default 2 checks id_io_rw_mode_w.
        switch (mDataStorage.getInt("apm_io_rw", 2)) {
            case 1:
                mIORWRadioGroup.check(R.id.id_io_rw_mode_blr);
                break;
            case 2:
                mIORWRadioGroup.check(R.id.id_io_rw_mode_w);
                break;
            case 3:
                mIORWRadioGroup.check(R.id.id_io_rw_mode_full);
                break;
        }
        // Uses the same 0 to 3 numbering as the IO log mode, with default 2 selecting
        // id_io_info_mode_w.
        switch (mDataStorage.getInt("apm_io_info_monitor_mode", 2)) {
            case 0:
                mInfoRadioGroup.check(R.id.id_io_info_mode_null);
                break;
            case 1:
                mInfoRadioGroup.check(R.id.id_io_info_mode_blr);
                break;
            case 2:
                mInfoRadioGroup.check(R.id.id_io_info_mode_w);
                break;
            case 3:
                mInfoRadioGroup.check(R.id.id_io_info_mode_full);
                break;
        }

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the storage handle is null, nothing is saved and the app is not relaunched.
                if (mDataStorage != null) {

                    // getCheckedRadioButtonId returns -1 when no button is selected. That value
                    // matches no branch, so the stored mode keeps its previous value.
                    int ioCheckedId = mIORadioGroup.getCheckedRadioButtonId();
                    if (ioCheckedId == R.id.id_io_mode_null) {
                        mDataStorage.put("apm_io_log_mode", 0);
                    } else if (ioCheckedId == R.id.id_io_mode_blr) {
                        mDataStorage.put("apm_io_log_mode", 1);
                    } else if (ioCheckedId == R.id.id_io_mode_full) {
                        mDataStorage.put("apm_io_log_mode", 3);
                    } else if (ioCheckedId == R.id.id_io_mode_w) {
                        mDataStorage.put("apm_io_log_mode", 2);
                    }


                    // Only modes 1 to 3 can be written for this key, mirroring the read switch.
                    int ioRWCheckedId = mIORWRadioGroup.getCheckedRadioButtonId();
                    if (ioRWCheckedId == R.id.id_io_rw_mode_blr) {
                        mDataStorage.put("apm_io_rw", 1);
                    } else if (ioRWCheckedId == R.id.id_io_rw_mode_full) {
                        mDataStorage.put("apm_io_rw", 3);
                    } else if (ioRWCheckedId == R.id.id_io_rw_mode_w) {
                        mDataStorage.put("apm_io_rw", 2);
                    }

                    int ioInfoCheckedId = mInfoRadioGroup.getCheckedRadioButtonId();
                    if (ioInfoCheckedId == R.id.id_io_info_mode_null) {
                        mDataStorage.put("apm_io_info_monitor_mode", 0);
                    } else if (ioInfoCheckedId == R.id.id_io_info_mode_blr) {
                        mDataStorage.put("apm_io_info_monitor_mode", 1);
                    } else if (ioInfoCheckedId == R.id.id_io_info_mode_full) {
                        mDataStorage.put("apm_io_info_monitor_mode", 3);
                    } else if (ioInfoCheckedId == R.id.id_io_info_mode_w) {
                        mDataStorage.put("apm_io_info_monitor_mode", 2);
                    }


                    mDataStorage.put("apm_trace_fps_is_enable", mTraceFpsCheckBox.isChecked());
                    mDataStorage.put("apm_trace_all_trace_is_enable", mTraceAllCheckBox.isChecked());
                    mDataStorage.put("apm_trace_singal_anr_trace_is_enable", mTraceSignalAnrBox.isChecked());
                    // Called only after every value has been put, so the relaunched app reads the
                    // new settings from the same storage.
                    killProcess();
                }
            }
        });
    }

    // Relaunches the launch activity, finishes all tracked activities and kills this process and the push daemon.
    public void killProcess() {
        // Returns null when the package has no launcher activity. In that case the settings are
        // already saved, but no relaunch or kill happens.
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            LogUtils.e("ApmSettingActivity", "onClick, btn_reset, intent is null");
            return;
        }
        // If the launch activity is already in the task, the activities above it are cleared
        // instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        List<Activity> activityList = AppRuntimeEnv.get().getActivityList();
        // Each activity is removed through the iterator before it is finished, which empties the
        // shared list without a concurrent-modification error.
        Iterator<Activity> itt = activityList.iterator();
        while (itt.hasNext()) {
            Activity activity = itt.next();
            itt.remove();
            activity.finish();
        }

        // The push daemon goes first, as killing the current process ends this method.
        ProcessHelper.getInstance().killProcess(".pushdaemonservice");
        ProcessHelper.getInstance().killProcess(Process.myPid());
    }
}
