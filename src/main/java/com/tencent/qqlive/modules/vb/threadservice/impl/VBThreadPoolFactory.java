package com.tencent.qqlive.modules.vb.threadservice.impl;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRejectedExecutionHandler;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 【VBThreadPoolFactory】
 * <pre>VBThreadManager里面工厂类，封装管理一个总的线程池和多个代理线程池</pre>
 *
 */
public class VBThreadPoolFactory {

    // 各个代理线程池共用的总线程池
    private final ExecutorService mRealThreadPool;

    // 线程池监控的包装
    private VBThreadMonitorWrapper mThreadMonitorWrapper;

    private IVBRejectedExecutionHandler mRejectedExecutionHandler;

    /**
     * @deprecated 使用VBPoolConfig构造方式
     * */
    @Deprecated
    public VBThreadPoolFactory(VBThreadMonitorWrapper threadMonitorWrapper,
                               IVBRejectedExecutionHandler rejectedExecutionHandler) {
        // Every proxy pool built by this factory feeds this single real pool, so the real pool's
        // size caps all of them together.
        mRealThreadPool = new VBRealThreadPool(rejectedExecutionHandler);
        mThreadMonitorWrapper = threadMonitorWrapper;
        mRejectedExecutionHandler = rejectedExecutionHandler;
    }

    public VBThreadPoolFactory(VBThreadMonitorWrapper threadMonitorWrapper,
                               VBThreadManagerInitTask.VBPoolConfig poolConfig) {
        // The config must be non-null; VBThreadManagerFactory.create() substitutes a default when
        // none is set.
        mRealThreadPool = new VBRealThreadPool(poolConfig.getCorePoolSize(),
                poolConfig.getMaximumPoolSize(),
                poolConfig.getKeepAliveTime(),
                poolConfig.getUnit(),
                poolConfig.getRejectedExecutionHandler());
        mThreadMonitorWrapper = threadMonitorWrapper;
        mRejectedExecutionHandler = poolConfig.getRejectedExecutionHandler();
    }

    /**
     * 控制线程的命名和优先级
     *
     * @param maxThreads number of MAX threads
     * @param name thread name, start with 1
     * @param threadPriority priority value, default:{@link VBThreadPriority#THREAD_PRIORITY_DEFAULT}
     * @return new thread pool
     */
    public ExecutorService newFixedThreadPool(int maxThreads, String name, VBThreadPriority threadPriority) {
        // maxThreads limits how many of this proxy's tasks run at once on the shared real pool.
        return new VBProxyThreadPool(
                maxThreads,
                name,
                threadPriority,
                mRealThreadPool,
                mThreadMonitorWrapper,
                mRejectedExecutionHandler);
    }

    /**
     * 控制线程的命名和优先级
     *
     * @param name thread name, start with 1
     * @param threadPriority priority value, default:{@link VBThreadPriority#THREAD_PRIORITY_DEFAULT}
     * @return new thread pool
     */
    public ExecutorService newCacheThreadPool(String name, VBThreadPriority threadPriority) {
        return new VBProxyThreadPool(
                Integer.MAX_VALUE,
                name,
                threadPriority,
                mRealThreadPool,
                mThreadMonitorWrapper,
                mRejectedExecutionHandler);
    }

    /**
     * 控制线程的命名和优先级
     *
     * @param name thread name, start with 1
     * @param threadPriority priority value, default:{@link VBThreadPriority#THREAD_PRIORITY_DEFAULT}
     * @return new thread pool
     */
    public ExecutorService newSingleThreadPool(String name, VBThreadPriority threadPriority) {
        return new VBProxyThreadPool(
                1,
                name,
                threadPriority,
                mRealThreadPool,
                mThreadMonitorWrapper,
                mRejectedExecutionHandler);
    }

    /**
     * 控制线程的命名和优先级
     *
     * @param maxThreads number of core threads
     * @param name thread name, start with 1
     * @param threadPriority priority value, default:{@link VBThreadPriority#THREAD_PRIORITY_DEFAULT}
     * @return new thread pool
     */
    public ScheduledExecutorService newScheduledThreadPool(int maxThreads, final String name, final VBThreadPriority threadPriority) {
        // Bypasses the shared real pool and the monitor; its threads are separate from the shared
        // pool.
        return Executors.newScheduledThreadPool(maxThreads, new ThreadFactory() {
            private final AtomicInteger mCounter = new AtomicInteger(1);

            public Thread newThread(final Runnable runnable) {
                return new Thread(new Runnable() {
                    public void run() {
                        // 设置线程优先级
                        android.os.Process.setThreadPriority(threadPriority.getThreadPriority());
                        runnable.run();
                    }
                }, name + '-' + mCounter.getAndIncrement());
            }
        });
    }


}
