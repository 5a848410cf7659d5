package com.norlelor.sdk.player;

import java.util.List;

/**
 * Stand-in type of the player SDK: the adaptive (ABS) stream of the device.
 */
public interface ILevelAdaptiveStreamInfo {
    int getId();

    String getFrontName();

    List<String> getFrontDesc();

    /** 1 or more when the device supports adaptive streaming. */
    int getCapabilityType();

    boolean isDefaultOpenABS();
}
