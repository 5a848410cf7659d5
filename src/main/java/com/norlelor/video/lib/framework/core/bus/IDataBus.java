/*
 * Declares the callback that ExtendDataBus calls with each event of a name the observer is
 * registered for.
 */
package com.norlelor.video.lib.framework.core.bus;

/**
 * A bus of named events.
 */
public interface IDataBus {
    /**
     * Receives the events of the names it is registered for.
     */
    interface Observer<T> {
        void update(T event);
    }
}
