/*
 * Process-wide singleton that runs submitted tasks one at a time, in submission order, on a single
 * background thread.
 */
package com.tencent.tabbeacon.core.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single background thread on which the report module dispatches its events in order.
 */
public final class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tabbeacon-task");
        // A daemon thread does not keep the process alive, so queued tasks may never run if the
        // process exits.
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
