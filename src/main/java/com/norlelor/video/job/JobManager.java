/*
 * One shared instance owns a single daemon thread that runs enqueued jobs one at a time, in the
 * order they were submitted. A RuntimeException from a job is logged and does not stop later jobs.
 */
package com.norlelor.video.job;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs one after another on a background thread.
 */
public class JobManager {
    private static final String TAG = "JobManager";
    private static final JobManager sInstance = new JobManager();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "job");
        // A daemon thread does not keep the process's JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    public static JobManager getInstance() {
        return sInstance;
    }

    public void enqueue(final JobRequest request) {
        mExecutor.execute(() -> {
            try {
                // Runs on the job thread, never on the caller's.
                request.mJob.doWork();
            } catch (RuntimeException e) {
                LogUtils.e(TAG, "job failed", e);
            }
        });
    }
}
