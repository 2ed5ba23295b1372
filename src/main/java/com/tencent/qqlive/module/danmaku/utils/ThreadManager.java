/*
 * Owns a process-wide set of executors: a bounded pool for general tasks, an elastic pool for IO
 * work, and one lazily started HandlerThread that serves as a fallback queue. Both pools create
 * CustomThreads, so when starting or running a pool thread hits OutOfMemoryError, the affected
 * Runnable is re-posted to the HandlerThread instead. The pools are built once, by the private
 * constructor, when getInstance first loads InstanceFactory; the pools and the thread counter are
 * static fields set by that constructor.
 */
package com.tencent.qqlive.module.danmaku.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadManager {
    private static ThreadPoolExecutor ioExecutor;
    private static ExecutorService taskExecutor;
    private static AtomicInteger counter;

    private ThreadManager() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Shared by both thread factories, so task and IO thread names draw their numbers from one
        // sequence.
        counter = new AtomicInteger(1);
        int maxPoolSize = 50;
        // Core size is the CPU count capped at 8; e.g. on 4 CPUs, 4 threads start first, the next
        // 50 tasks queue, and only once the queue is full do extra threads grow to at most 50 in
        // total, with idle extras exiting after 10 seconds.
        taskExecutor = new ThreadPoolExecutor(cpuCount > 8 ? 8 : cpuCount, maxPoolSize, 10, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(50), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new CustomThread(null, r, "Task-Thread-" + counter.getAndIncrement(), 64 * 1024,
                        taskThreadOOMListener);
            }
        }, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                String msg = "rejectedExecution:" + r;

            }
        });

        // 创建io线程池
        ioExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        return new CustomThread(null, r, "IO-Thread-" + counter.getAndIncrement(), 64 * 1024, ioThreadOOMListener);
                    }
                });
    }

    public static class InstanceFactory {
        private static ThreadManager _interface = new ThreadManager();

        private InstanceFactory() {
        }
    }

    public static ThreadManager getInstance() {
        return InstanceFactory._interface;
    }

    public void execTask(Runnable r) {
        try {
            taskExecutor.execute(r);
        } catch (OutOfMemoryError error) {
            // An OutOfMemoryError during submission is swallowed after requesting a collection;
            // the Runnable is not resubmitted here.
            System.gc();
        }
    }

    public void execIo(Runnable r) {
        try {
            ioExecutor.execute(r);
        } catch (OutOfMemoryError error) {
            System.gc();
        }
    }

    public ExecutorService getTaskExecutor() {
        return taskExecutor;
    }

    public ExecutorService getIoExecutor() {
        return ioExecutor;
    }

    private CustomThread.OOMListener taskThreadOOMListener = new CustomThread.OOMListener() {
        @Override
        public void onOOM(Runnable r) {
            post(r);
        }
    };

    private CustomThread.OOMListener ioThreadOOMListener = new CustomThread.OOMListener() {
        @Override
        public void onOOM(Runnable r) {
            try{
                ((ThreadPoolExecutor)taskExecutor).allowCoreThreadTimeOut(true);
            }catch (Throwable t){
                Log.e("ThreadManager", Log.getStackTraceString(t));
            }
            post(r);
        }
    };

    public final static String GLOABL_HANDLER_THREAD = "ThreadManager-Handler-Thread";
    private volatile static HandlerThread handlerThread;
    private volatile static Handler globalThreadHandler;

    private void ensureHandlerThread() {
        // Double-checked locking on volatile fields starts the HandlerThread at most once, even
        // when several threads make the first call at the same time.
        if (handlerThread == null) {
            synchronized (ThreadManager.class) {
                if (handlerThread == null) {
                    handlerThread = new HandlerThread(GLOABL_HANDLER_THREAD);
                    handlerThread.start();
                }
            }
        }
    }

    private void ensureHandlerCreated() {
        ensureHandlerThread();
        if (globalThreadHandler == null) {
            synchronized (ThreadManager.class) {
                if (globalThreadHandler == null) {
                    globalThreadHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
    }

    public void post(Runnable r){
        try {
            ensureHandlerCreated();
            // Unlike postDelayed, failures here are logged and swallowed, since this is also the
            // path both OOM listeners use.
            globalThreadHandler.post(r);
        }catch (Throwable t){
            Log.e("ThreadManager", Log.getStackTraceString(t));
        }
    }

    public void postDelayed(Runnable r, long delay) {
        ensureHandlerCreated();
        globalThreadHandler.postDelayed(r, delay);
    }

    public Looper getHandlerThreadLooper() {
        ensureHandlerThread();
        return handlerThread.getLooper();
    }

    public Thread getHandlerThread() {
        ensureHandlerThread();
        return handlerThread;
    }
}
