/*
 * An AlertDialog subclass that only passes its context to the platform constructor.
 */
package com.norlelor.video.lib.share.common.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's base of full dialogs that set their own content.
 */
public class GalaCompatAlertDialog extends AlertDialog {
    public GalaCompatAlertDialog(Context context) {
        super(context);
    }
}
