/*
 * Backing ThreadPoolExecutor whose rejections are forwarded to an IVBRejectedExecutionHandler,
 * passing this executor along. It hands each task directly to a thread through a SynchronousQueue,
 * so a task runs on an idle thread or a newly created one rather than waiting in a queue.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRejectedExecutionHandler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VBRealThreadPool extends ThreadPoolExecutor {
    public VBRealThreadPool(
            int corePoolSize, int maximumPoolSize,
            long keepAliveTime, TimeUnit unit,
            final IVBRejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, createQueue(), createThreadFactory(),
                new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        rejectedExecutionHandler.rejectedExecution(r, executor);
                    }
                });
    }

    public VBRealThreadPool(IVBRejectedExecutionHandler rejectedExecutionHandler) {
        // No core threads and no practical thread limit: every submission that finds no idle
        // thread creates one, and idle threads end after 10 seconds.
        this(0, Integer.MAX_VALUE,
                10L, TimeUnit.SECONDS, rejectedExecutionHandler);
    }

    /**
     * SynchronousQueue同步队列
     */
    private static BlockingQueue<Runnable> createQueue() {
        return new SynchronousQueue<>();
    }

    /**
     * 实际执行线程的线程工厂类
     */
    private static ThreadFactory createThreadFactory() {
        return new ThreadFactory() {
            private final AtomicInteger mCounter = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable r) {
                // Names are Idle Thread-1, Idle Thread-2 and so on; VBExecuteRunnable renames the
                // thread only while a task runs.
                return new Thread(r, "Idle Thread-" + mCounter.getAndIncrement());
            }
        };
    }

}
