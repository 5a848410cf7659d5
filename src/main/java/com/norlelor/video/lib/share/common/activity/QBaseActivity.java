package com.norlelor.video.lib.share.common.activity;

import android.app.Activity;

/**
 * Base of the app's activities.
 */
public class QBaseActivity extends Activity {
}
