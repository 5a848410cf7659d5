/*
 * Counts the activities that would open an apk file, giving callers a number they can test for
 * zero.
 */
package com.norlelor.video.lib.share.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ApkInstaller {

    /**
     * How many installed apps can install an apk.
     */
    public static int getApkInstallerSize(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only the file scheme and the apk MIME type take part in intent matching, so the file
        // does not have to exist.
        intent.setDataAndType(Uri.parse("file:///update.apk"), "application/vnd.android.package-archive");
        return context.getPackageManager().queryIntentActivities(intent, 0).size();
    }
}
