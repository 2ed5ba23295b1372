/*
 * Runs background tasks on two executors shared through one process-wide instance: a bounded
 * five-worker pool for general work and a one-worker executor for tasks that must not overlap.
 * Callers must call init before submitting, and may call it again to rebuild any executor that has
 * been shut down. Both execute methods check executor state and spare capacity first, and their
 * boolean result reports whether the task was handed over.
 */
package com.fensavio.transceiver.transceivertool.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    /**
     * 空闲线程存活时间（秒）
     */
    private static int cacheKeepAlive = 10;
    /**
     * 线程池最大容量
     */
    private static int cacheMaxPoolSize = 5;
    /**
     * 缓冲队列大小
     */
    private static int cacheQueueSize = 10;

    /**
     * 单线程
     */
    private ThreadPoolExecutor singleThreadPoolExecutor;

    /**
     * 可伸缩的缓存线程池
     */
    private ThreadPoolExecutor cachedThreadPoolExecutor;

    /**
     * Rejections from the cached pool come here instead of throwing, so execute never raises
     * RejectedExecutionException for that pool; a rejected task is only logged and never run.
     */
    private RejectedExecutionHandler handler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            LogUtil.e("ENQSDK", String.format("execute runable ERROR:%s,%s", r.toString(), executor.toString()));
        }
    };

    /**
     * The JVM initializes this holder on first access from getInstance, so INSTANCE is created
     * once, lazily and without locking.
     */
    public static class ThreadPoolManagerInstance {
        private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

        private ThreadPoolManagerInstance() {
        }
    }

    private ThreadPoolManager() {
    }

    /**
     * The executors stay null until init runs, so both execute methods return false before then.
     */
    public static ThreadPoolManager getInstance() {
        return ThreadPoolManagerInstance.INSTANCE;
    }

    /**
     * 初始化线程池
     */
    public void init() {
        if (cachedThreadPoolExecutor == null || cachedThreadPoolExecutor.isShutdown()) {
            // Up to five workers start before tasks wait in the ten queue slots, and idle workers
            // end after ten seconds.
            cachedThreadPoolExecutor = new ThreadPoolExecutor(cacheMaxPoolSize
                    , cacheMaxPoolSize
                    , cacheKeepAlive
                    , TimeUnit.SECONDS
                    , new ArrayBlockingQueue<Runnable>(cacheQueueSize)
                    , handler);
            // Core and maximum size are both five, so every worker is a core thread; without this
            // flag the ten-second keep-alive would never end them.
            cachedThreadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        // One worker plus one queue slot; the abort policy makes a further submission throw, which
        // executeTaskBySingleExecutor catches.
        if (singleThreadPoolExecutor == null || singleThreadPoolExecutor.isShutdown()) {
            singleThreadPoolExecutor = new ThreadPoolExecutor(1,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new ArrayBlockingQueue<Runnable>(1),
                    new ThreadPoolExecutor.AbortPolicy());
        }
    }

    /**
     * 缓存线程池execute任务
     *
     */
    public boolean executeTaskByCachedExecutor(Runnable r) {

        if (cachedThreadPoolExecutor == null || cachedThreadPoolExecutor.isShutdown() || cachedThreadPoolExecutor.isTerminating() || cachedThreadPoolExecutor.isTerminated()) {

            LogUtil.e("ENQSDK", "cachedThreadPoolExecutor is null or shutdown");
            return false;
        }
        // Refuses before calling execute: with ten tasks waiting the method returns false, with
        // nine the task is passed on and true is returned.
        if (cachedThreadPoolExecutor.getQueue().size() < cacheQueueSize) {
            cachedThreadPoolExecutor.execute(r);
        } else {
            LogUtil.e("ENQSDK", "cachedThreadPoolExecutor queue is full");
            return false;
        }
        return true;
    }


    public boolean executeTaskBySingleExecutor(Runnable r) {

        if (singleThreadPoolExecutor == null || singleThreadPoolExecutor.isShutdown() || singleThreadPoolExecutor.isTerminating() || singleThreadPoolExecutor.isTerminated()) {

            LogUtil.e("ENQSDK", "singleThreadPoolExecutor is null or shutdown");
            return false;
        }
        // Submits only when no worker reports a running task, so a second task is refused rather
        // than queued behind a busy one.
        if (singleThreadPoolExecutor.getActiveCount() < 1) {
            try {
                singleThreadPoolExecutor.execute(r);
            } catch (RejectedExecutionException e) {
                LogUtil.e("ENQSDK", "singleThreadPoolExecutor queue is full");
                return false;
            }
        } else {
            LogUtil.e("ENQSDK", "singleThreadPoolExecutor queue is full");
            return false;
        }
        return true;
    }


}
