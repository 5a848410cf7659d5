/*
 * Pairs an object with two callbacks; the upgrade dialog passes mObject back into whichever
 * callback the user's choice selects.
 */
package com.norlelor.video.lib.share.upgrate;

/**
 * What the upgrade dialog does, for the object that opened it, when the user puts the upgrade
 * off or refuses a forced one.
 */
public abstract class AbsUpdateOperation<T> {
    /**
     * Package-private so HomeUpgradeModuleUtil can pass it to the callbacks.
     */
    final T mObject;

    public AbsUpdateOperation(T object) {
        mObject = object;
    }

    protected abstract void cancelUpdate(T object);

    protected abstract void exitApp(T object);
}
