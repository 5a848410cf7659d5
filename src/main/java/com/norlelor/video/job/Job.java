/*
 * Subclasses put their work in doWork, which JobManager runs on its background thread.
 */
package com.norlelor.video.job;

/**
 * Work to run in the background.
 */
public abstract class Job {
    public abstract void doWork();
}
