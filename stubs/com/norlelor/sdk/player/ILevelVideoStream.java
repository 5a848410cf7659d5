package com.norlelor.sdk.player;

import java.util.List;

/**
 * Stand-in type of the player SDK: one fixed-level stream that the device can play.
 */
public interface ILevelVideoStream {
    int getId();

    int getLevel();

    int getDefaultGear();

    List<Integer> getConfigVipTypes();

    String getFrontName();

    List<String> getFrontDesc();

    int getCombinationType();
}
