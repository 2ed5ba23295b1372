/*
 * Thread pool whose worker threads take numbered names from a counter shared by all instances.
 * That keeps the names distinct across pools.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * PB 请求线程池，keepAliveTime 单位为秒
 */
public class VBPBThreadPool extends ThreadPoolExecutor {
    /**
     * Static, so numbering continues across pools. The first thread ever made is VBPBThreadPool-1,
     * and if four threads already exist, the next pool's first thread is VBPBThreadPool-5.
     */
    private static final AtomicInteger sThreadCount = new AtomicInteger();

    public VBPBThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "VBPBThreadPool-" + sThreadCount.incrementAndGet());
            }
        });
    }
}
