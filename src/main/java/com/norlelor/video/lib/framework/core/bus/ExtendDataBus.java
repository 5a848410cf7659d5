/*
 * Keeps, per event name, a list of observers and the last posted event, and hands events to
 * observers either on the calling thread or through a main-thread Handler. register and postName
 * change the maps under the instance lock but call observers after leaving it, so an observer may
 * register, unregister or post from inside update. One shared instance is reached through
 * getInstance.
 */
package com.norlelor.video.lib.framework.core.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's bus of named events. An observer's class says through @SubscribeOnType on which thread
 * it is called and whether, registering late, it still gets the last event of its name.
 */
public class ExtendDataBus implements IDataBus {
    private static final ExtendDataBus sInstance = new ExtendDataBus();

    /**
     * Name to observers in registration order; a list is created on the first register and kept
     * even when it becomes empty.
     */
    private final Map<String, List<Observer<String>>> mObservers = new HashMap<>();
    /**
     * Name to its last posted event; no shown code removes entries, so a sticky observer
     * registering at any later time still gets it.
     */
    private final Map<String, String> mStickyEvents = new HashMap<>();
    /**
     * Bound to the main looper, so MAIN observers run on the main thread whichever thread posts.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static ExtendDataBus getInstance() {
        return sInstance;
    }

    public void register(String name, Observer<String> observer) {
        String sticky;
        synchronized (this) {
            List<Observer<String>> observers = mObservers.get(name);
            if (observers == null) {
                observers = new ArrayList<>();
                mObservers.put(name, observers);
            }
            // Registering the same observer twice for one name is ignored, so it is called once
            // per post.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
            sticky = mStickyEvents.get(name);
        }
        // Read after the lock is released; only a class annotated with sticky true gets the stored
        // event at once, delivered like a normal post.
        SubscribeOnType type = observer.getClass().getAnnotation(SubscribeOnType.class);
        if (sticky != null && type != null && type.sticky()) {
            deliver(observer, sticky);
        }
    }

    public synchronized void unRegister(String name, Observer<String> observer) {
        List<Observer<String>> observers = mObservers.get(name);
        if (observers != null) {
            observers.remove(observer);
        }
    }

    /**
     * Posts the event named name to its observers, and keeps it for sticky observers that
     * register later.
     */
    public void postName(String name) {
        List<Observer<String>> observers;
        synchronized (this) {
            // The event is the name itself, so the sticky entry only records that this name was
            // posted at least once.
            mStickyEvents.put(name, name);
            List<Observer<String>> registered = mObservers.get(name);
            // A copy, so an observer may unregister while it is called.
            observers = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        // Observers run in registration order, outside the lock.
        for (Observer<String> observer : observers) {
            deliver(observer, name);
        }
    }

    private void deliver(final Observer<String> observer, final String event) {
        SubscribeOnType type = observer.getClass().getAnnotation(SubscribeOnType.class);
        // A MAIN observer goes through the Handler only when called off the main thread; on the
        // main thread, and for POSTING or unannotated observers, update runs synchronously before
        // postName returns.
        if (type != null && type.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> observer.update(event));
        } else {
            observer.update(event);
        }
    }
}
