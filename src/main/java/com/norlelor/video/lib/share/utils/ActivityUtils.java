/*
 * Swaps a fragment into a container in one transaction.
 */
package com.norlelor.video.lib.share.utils;

import android.app.Fragment;
import android.app.FragmentManager;

public class ActivityUtils {

    /**
     * Puts the fragment into the container in place of what it holds.
     */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        // commit runs asynchronously and throws IllegalStateException if the activity's state is
        // already saved, so call this before onSaveInstanceState.
        manager.beginTransaction().replace(containerId, fragment).commit();
    }
}
