/*
 * Holds the two thread pools that probe work is submitted to: one for whole probe tasks and one
 * for sub tasks. Both are created once in an eagerly built singleton and reached through static
 * getters. Each is a TaskThreadPoolExecutor over a bounded LinkedBlockingQueue, so a submission
 * can be refused when the pool is saturated; ProbeTask treats such a refusal on the main pool as a
 * full-pool error. Threads come from CustomThreadFactory with numbered names per pool.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.utils.concurrent.TaskThreadPoolExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public class ProbeThreadPool {
    // 单个task核心并发
    private static final int MAIN_TASK_CORE_SIZE = 1;
    // 子task核心并发
    private static final int SUB_TASK_CORE_SIZE = 2;

    // 单个task最大并发
    private static final int MAIN_MAX_SIZE = 4;
    // 子task最大并发
    private static final int SUB_MAX_SIZE = 4;

    //单个task队列容量
    private static final int MAIN_QUEUE_CAP_SIZE = 6;
    //子task队列容量
    private static final int SUB_QUEUE_CAP_SIZE = 2;

    //超出核心并发的线程存活时间
    private static final int MAIN_KEEP_ALIVE_SECONDS = 30;
    private static final int SUB_KEEP_ALIVE_SECONDS = 30;

    private static final String MAIN_POOL_NAME = "NetProbePool_Main_";
    private static final String SUB_POOL_NAME = "NetProbePool_Sub_";

    /**
     * Built at class load, so both pools exist from the first call to either getter.
     */
    private static ProbeThreadPool sInstance = new ProbeThreadPool();

    private ThreadPoolExecutor mainTaskPool/* 单次task线程池 */, subTaskPool/* 子task线程池  */;

    /**
     * 取线程池实例
     */
    private static ProbeThreadPool getInstance() {
        return sInstance;
    }

    private ProbeThreadPool() {
        // Main pool: 1 core thread, up to 4 threads, a queue of 6 waiting tasks, and idle extra
        // threads ended after 30 seconds.
        mainTaskPool = new TaskThreadPoolExecutor(MAIN_TASK_CORE_SIZE, MAIN_MAX_SIZE, MAIN_KEEP_ALIVE_SECONDS
                , TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(MAIN_QUEUE_CAP_SIZE), new CustomThreadFactory(MAIN_POOL_NAME));

        // Sub pool: 2 core threads, up to 4 threads, a queue of only 2 waiting tasks, and the same
        // 30-second keep-alive.
        subTaskPool = new TaskThreadPoolExecutor(SUB_TASK_CORE_SIZE, SUB_MAX_SIZE, SUB_KEEP_ALIVE_SECONDS
                , TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(SUB_QUEUE_CAP_SIZE), new CustomThreadFactory(SUB_POOL_NAME));
    }

    public static ThreadPoolExecutor getMainPool() {
        return getInstance().mainTaskPool;
    }

    public static ThreadPoolExecutor getSubPool() {
        return getInstance().subTaskPool;
    }

    /**
     * 自定义线程工厂
     */
    public static class CustomThreadFactory implements ThreadFactory {

        private final ThreadGroup group;
        /**
         * One counter per factory, so names run NetProbePool_Main_1, NetProbePool_Main_2 and so on
         * separately for each pool.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String poolName;

        public CustomThreadFactory(String poolname) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            poolName = poolname;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // A stack size of 0 leaves the stack size to the platform default.
            Thread thread = new Thread(group, runnable, poolName + threadNumber.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from whichever thread creates them.
            // Both are reset so pool threads behave the same no matter which thread triggered
            // their creation.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            try {
                thread.setPriority(Thread.NORM_PRIORITY);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return thread;
        }
    }

}
