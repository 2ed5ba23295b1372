/*
 * A ThreadPoolExecutor that logs task failures, including those from submitted tasks whose
 * exception would otherwise stay inside their Future.
 */
package com.tencent.netprobersdk.utils.concurrent;

import com.tencent.netprobersdk.NetProberLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 探测任务线程池：任务抛出的异常记入日志，不让工作线程悄悄吞掉。
 */
public class TaskThreadPoolExecutor extends ThreadPoolExecutor {
    private static final String TAG = "NetProbe/TaskThreadPool";

    public TaskThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                  BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // A submitted task keeps its exception inside its FutureTask, so t arrives null. Reading
        // an already done future never blocks and rethrows that failure, as ExecutionException or
        // as CancellationException if it was cancelled, and it is then logged.
        if (t == null && r instanceof Future<?> && ((Future<?>) r).isDone()) {
            try {
                ((Future<?>) r).get();
            } catch (Throwable e) {
                t = e;
            }
        }
        if (t != null) {
            NetProberLogger.e(TAG, "task err", t);
        }
    }
}
