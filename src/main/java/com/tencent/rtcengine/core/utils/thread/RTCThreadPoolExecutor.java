/*
 * Builds the shared thread pool with named threads and a rejection handler that blocks the
 * submitter instead of throwing. Under ThreadPoolExecutor rules, with 4 core and 10 maximum
 * threads and no task finishing, the first 4 tasks start threads and the next 20 wait in the
 * queue. Tasks 25 to 30 start extra threads, and the 31st blocks in the handler until the queue
 * has room.
 */
package com.tencent.rtcengine.core.utils.thread;

import com.tencent.rtcengine.core.utils.RTCLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RTCThreadPoolExecutor {

    private static final String TAG = "RTCThreadPoolExecutor";
    private static final String THREAD_POOL_NAME = "RTCLive-Thread";
    private static final int RUNNABLE_QUEUE_SIZE = 20;
    /**
     * Passed with TimeUnit.SECONDS, so threads above the core count end after 60 idle seconds.
     */
    private static final long KEEP_ALIVE_TIME_MS = 60;

    public static ExecutorService newCustomThreadExecutor(int coreThreadCount, int maxThreadSize) {
        return new ThreadPoolExecutor(coreThreadCount, maxThreadSize,
                KEEP_ALIVE_TIME_MS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(RUNNABLE_QUEUE_SIZE),
                new CustomThreadFactory(), new CustomRejectedExecutionHandler());
    }

    public static class CustomThreadFactory implements ThreadFactory {
        private AtomicInteger count = new AtomicInteger(0);

        public CustomThreadFactory() {
            RTCLog.i(TAG, "CustomThreadFactory create.");
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // Names run RTCLive-Thread1, RTCLive-Thread2 and so on within one factory.
            thread.setName(THREAD_POOL_NAME + count.addAndGet(1));
            return thread;
        }
    }

    private static final int ATOMIC_STEP = 1;

    public static class CustomRejectedExecutionHandler implements RejectedExecutionHandler {

        private CustomRejectedExecutionHandler() {
        }

        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
            //重试添加当前的任务，自动阻塞,直到成功
            try {
                // put blocks the submitting thread until a worker frees a queue slot.
                executor.getQueue().put(runnable);
                RTCLog.i(TAG, "rejectedExecution put task to queue");
            } catch (InterruptedException e) {
                // On interrupt the task is dropped after logging, and the submitter returns
                // normally with its interrupt flag cleared by the caught exception.
                RTCLog.e(TAG, "rejectedExecution has exception:" + e.toString());
            }
        }
    }
}
