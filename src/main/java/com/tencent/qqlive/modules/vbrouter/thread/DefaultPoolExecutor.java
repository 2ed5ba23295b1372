/*
 * Process-wide pool created lazily on the first getInstance and shared by all callers; the private
 * constructor keeps any other instance from being made.
 */
package com.tencent.qqlive.modules.vbrouter.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The router's pool for interceptor chains and async work: CPU-sized, idle threads time out.
 */
public class DefaultPoolExecutor extends ThreadPoolExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are equal, so the pool never runs more than CPU_COUNT + 1 threads; on
     * 8 cores that is 9.
     */
    private static final int MAX_POOL_SIZE = CPU_COUNT + 1;
    private static final long KEEP_ALIVE_SECONDS = 30L;

    private static volatile DefaultPoolExecutor sInstance;

    /**
     * Double-checked locking; the volatile field makes sure a thread that sees it non-null also
     * sees the fully built pool.
     */
    public static DefaultPoolExecutor getInstance() {
        if (sInstance == null) {
            synchronized (DefaultPoolExecutor.class) {
                if (sInstance == null) {
                    sInstance = new DefaultPoolExecutor();
                }
            }
        }
        return sInstance;
    }

    private DefaultPoolExecutor() {
        super(MAX_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(64), new ThreadFactory() {
                    private final AtomicInteger mCount = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, "VBRouter task pool No." + mCount.getAndIncrement());
                    }
                });
        // Lets even core threads end after 30 idle seconds, so an idle pool holds no threads.
        allowCoreThreadTimeOut(true);
    }
}
