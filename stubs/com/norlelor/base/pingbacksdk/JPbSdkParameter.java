package com.norlelor.base.pingbacksdk;

/**
 * Stand-in for the pingback SDK's parameter kinds.
 */
public class JPbSdkParameter {
    public enum PbPlayerStateype {
        PbFieldType_GLOBAL
    }
}
