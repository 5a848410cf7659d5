/*
 * Hosts the message-detail screen reached through its route path. It inflates a container, reuses
 * any fragment the FragmentManager already holds there or creates a new one, and attaches a
 * MsgDetailPresenter to that fragment before placing it in the container. The intent's extras are
 * saved into the instance state and, on recreation, copied back onto the intent before the
 * fragment setup runs. Back and escape key presses make the fragment send its click ping-back.
 */
package com.norlelor.video.app.setting.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.app.setting.message.mvpd.MsgDetailFragment;
import com.norlelor.video.app.setting.message.mvpd.MsgDetailPresenter;
import com.norlelor.video.lib.share.common.activity.QMultiScreenActivity;
import com.norlelor.video.lib.share.utils.ActivityUtils;

@Route(path = "/msg/msgCenterDetail")
public class MsgCenterDetailActivity extends QMultiScreenActivity {
    private static String TAG = "imsg/MsgCenterDetailActivity";
    public static final String KEY_BUNDLE = "KEY_BUNDLE";
    MsgDetailFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This restore runs before setContentView and the fragment lookup, so the intent carries
        // its saved extras again before anything below reads it.
        if (savedInstanceState != null) {
            restoreIntent(savedInstanceState);
        }
        setContentView(R.layout.setting_activity_msg_detail);
        // After recreation the fragment may already be in this container, and reusing it avoids
        // creating a second instance.
        this.mFragment = (MsgDetailFragment) getFragmentManager().findFragmentById(R.id.setting_msg_detail_container);
        if (this.mFragment == null) {
            this.mFragment = MsgDetailFragment.newInstance();
        }
        new MsgDetailPresenter(this.mFragment);
        ActivityUtils.replaceFragment(getFragmentManager(), this.mFragment, R.id.setting_msg_detail_container);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // If the intent has no extras, a null bundle is stored, and restoreIntent then logs an
        // error and leaves the intent unchanged.
        savedInstanceState.putBundle(KEY_BUNDLE, getIntent().getExtras());
    }

    private void restoreIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        Intent intent = getIntent();
        Bundle intentExtra = savedInstanceState.getBundle(KEY_BUNDLE);
        if (intentExtra == null) {
            Log.e(TAG, "restoreIntent: bundle is null, can't restore activity");
            return;
        }
        // putExtras merges the saved keys into the intent's current extras, and a saved value
        // replaces any existing value with the same key.
        intent.putExtras(intentExtra);
    }

    /**
     * Returns the fragment container looked up by id, which is null if this is called before
     * setContentView in onCreate.
     */
    public View getBackgroundContainer() {
        return findViewById(R.id.setting_msg_detail_container);
    }

    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN counts, so the ping-back fires once per press, not on key up. The event
        // still goes to super.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE)
                && event.getAction() == KeyEvent.ACTION_DOWN && this.mFragment != null) {
            this.mFragment.sendClickPingBack(false);
        }
        return super.handleKeyEvent(event);
    }
}
