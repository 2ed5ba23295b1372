/*
 * Provides one process-wide executor, created lazily through the holder class on the first
 * getInstance call. Its daemon threads are named Wns.ThreadPool-1, Wns.ThreadPool-2 and so on.
 */
package com.tencent.wnsnetsdk.base.os;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SDK 后台任务共用的线程池
 */
public class WnsThreadPool extends ThreadPoolExecutor {
    private static final int CORE_SIZE = 2;
    private static final int MAX_SIZE = 4;
    private static final long KEEP_ALIVE_SECONDS = 30L;

    /**
     * The JVM initializes Holder only on first access, giving lazy, thread-safe creation without
     * explicit locking.
     */
    private static final class Holder {
        static final WnsThreadPool INSTANCE = new WnsThreadPool();
    }

    public static WnsThreadPool getInstance() {
        return Holder.INSTANCE;
    }

    private WnsThreadPool() {
        // The queue is unbounded, so submissions are never rejected for lack of capacity.
        super(CORE_SIZE, MAX_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    private final AtomicInteger count = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "Wns.ThreadPool-" + count.getAndIncrement());
                        // Daemon threads do not keep the JVM alive.
                        t.setDaemon(true);
                        return t;
                    }
                });
        // Lets even the two core threads exit after 30 idle seconds, so an idle pool holds no
        // threads.
        allowCoreThreadTimeOut(true);
    }
}
