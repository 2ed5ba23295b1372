/*
 * Process-wide singleton holding the host's IExecutor. The field is volatile, so a value set from
 * one thread is seen by readers on any other thread.
 */
package com.tencent.gatherer.core.internal.util;

import com.tencent.gatherer.core.IExecutor;

/**
 * Holds the host's executor for the gatherer's background work.
 */
public class GathererExecutor {

    private static final GathererExecutor sInstance = new GathererExecutor();

    private volatile IExecutor executorService;

    public static GathererExecutor getInstance() {
        return sInstance;
    }

    public void setExecutorService(IExecutor executorService) {
        this.executorService = executorService;
    }
}
