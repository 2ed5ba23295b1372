/*
 * Callback for a task a pool refuses, given both the task and the pool that refused it.
 */
package com.tencent.qqlive.modules.vb.threadservice.export;

import java.util.concurrent.ExecutorService;

/**
 * Decides what happens to a task a pool cannot take.
 */
public interface IVBRejectedExecutionHandler {
    void rejectedExecution(Runnable runnable, ExecutorService executor);
}
