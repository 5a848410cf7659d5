/*
 * Builds an alert dialog for a network failure and leaves it unshown. Its positive button opens
 * the system settings screen, and its negative button only dismisses the dialog.
 */
package com.norlelor.video.lib.share.network;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Dialogs about the network.
 */
public class NetworkProvider {

    /**
     * A dialog with the message and a button that opens the system's network settings; not
     * shown yet.
     */
    public Dialog makeDialogAsNetworkError(final Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("网络设置", (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton("取消", null)
                .create();
    }
}
