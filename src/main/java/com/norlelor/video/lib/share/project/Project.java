/*
 * A process-wide singleton holding one BuildProvider, so every caller of getBuild gets the same
 * instance.
 */
package com.norlelor.video.lib.share.project;

/**
 * The running app's project description.
 */
public class Project {
    private static final Project sInstance = new Project();
    private final BuildProvider mBuild = new BuildProvider();

    public static Project getInstance() {
        return sInstance;
    }

    public BuildProvider getBuild() {
        return mBuild;
    }
}
