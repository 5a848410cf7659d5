/*
 * Names the two thread choices that ExtendDataBus checks when delivering an event.
 */
package com.norlelor.video.lib.framework.core.bus;

/**
 * The thread an observer is called on: the poster's, or the main thread.
 */
public enum ThreadMode {
    POSTING,
    MAIN
}
