/*
 * Carries one boolean, fixed at construction, that tells subscribers the switch's new state.
 */
package com.norlelor.video.app.settingapi;

/**
 * Posted on EventBus when the video speed-up switch changes.
 */
public class VideoSpeedSettingEvent {
    private final boolean mIncreased;

    public VideoSpeedSettingEvent(boolean increased) {
        mIncreased = increased;
    }

    public boolean isIncreased() {
        return mIncreased;
    }
}
