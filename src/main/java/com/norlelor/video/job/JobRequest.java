/*
 * Wraps a Job for JobManager.enqueue; only from creates one, and JobManager reads mJob directly.
 */
package com.norlelor.video.job;

/**
 * A request to run a job.
 */
public class JobRequest {
    final Job mJob;

    private JobRequest(Job job) {
        mJob = job;
    }

    public static JobRequest from(Job job) {
        return new JobRequest(job);
    }
}
