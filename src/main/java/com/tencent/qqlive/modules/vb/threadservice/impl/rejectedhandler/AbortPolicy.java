/*
 * Rejection handler that fails the submission with an unchecked RejectedExecutionException, so
 * whoever called execute or submit receives it.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl.rejectedhandler;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRejectedExecutionHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Refuses the task by throwing, as ThreadPoolExecutor.AbortPolicy does.
 */
public class AbortPolicy implements IVBRejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable runnable, ExecutorService executor) {
        // The message uses the toString of both objects, e.g. "Task X rejected from Y".
        throw new RejectedExecutionException("Task " + runnable + " rejected from " + executor);
    }
}
