/*
 * Shows a toast from the application context, so it needs AppRuntimeEnv.init to have run but no
 * activity.
 */
package com.norlelor.video.kiwiui.toast;

import android.widget.Toast;

import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

public class KiwiToast {

    /**
     * Shows the text; a duration over 2000 ms shows it long.
     */
    public static void showText(CharSequence text, long duration) {
        // The millisecond duration only picks one of the two toast lengths: 2000 gives
        // LENGTH_SHORT, 2001 gives LENGTH_LONG.
        Toast.makeText(AppRuntimeEnv.get().getApplicationContext(), text,
                duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
