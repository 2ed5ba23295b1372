/*
 * Process-wide hub that hands out threads and executors and posts work to the Android main thread.
 * Most resources are created lazily and then reused: a shared HandlerThread counted by
 * obtainShareThread and recycle, one single-thread executor, a custom pool from
 * RTCThreadPoolExecutor, a scheduled pool, and a Handler on the main looper. All of that state is
 * static and guarded by the RTCThreadPool class monitor, with volatile fields read first outside
 * the lock. Threads from obtainHandleThread and executors from createSingleThreadExecutor belong
 * to the caller, who releases them through recycle and shutdownSingleThreadExecutor.
 */
package com.tencent.rtcengine.core.utils.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.utils.RTCLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RTCThreadPool {

    private static final String TAG = "RTCThreadPool";
    private static final String SHARE_THREAD_NAME = "RTCLive-ShareThreadPool";
    private static final int CORE_POOL_SIZE = 4;
    private static final int MAX_POOL_SIZE = 10;
    private static final int SCHEDULED_THREAD_POOL_SIZE = 4;
    private static final String PRE_THREAD_NAME = "RTCLive-HandlerThread";
    private static volatile HandlerThread mHandlerThread;
    /**
     * Number of outstanding obtainShareThread holders; changed only under the class lock and read
     * only for logging.
     */
    private static int mShareThreadCount;
    /**
     * Executors created minus executors shut down, kept for logging only.
     */
    private static volatile int mSingleExecutorCount;

    private static volatile EventHandler mMainThreadHandler;
    private static volatile ExecutorService mCustomExecutor;
    private static volatile ExecutorService mShareSingleExecutor;
    private static volatile ScheduledExecutorService mScheduler;

    public static RTCThreadPool shareInstance() {
        return RTCThreadPool.HOLDER.mThreadPool;
    }

    public HandlerThread obtainHandleThread(@NonNull String threadName) {
        String name;
        // Null or empty names fall back to the fixed prefix name, so several threads may share one
        // name.
        if (TextUtils.isEmpty(threadName)) {
            name = PRE_THREAD_NAME;

        } else {
            name = threadName;
        }

        // Each call makes a new, already started thread that the caller ends through recycle.
        RTCHandlerThread thread = new RTCHandlerThread(name, 5);
        thread.start();
        return thread;
    }

    public HandlerThread obtainShareThread() {
        // Makes sure the shared thread exists and has a looper before the count is raised.
        initHandlerThread();
        synchronized (RTCThreadPool.class) {
            mShareThreadCount++;
            RTCLog.i(TAG, "handlerThread obtainShareThread mShareThreadCount:" + mShareThreadCount);
            // Every caller gets the same thread; recycle with it lowers the count but does not
            // quit it.
            return mHandlerThread;
        }
    }

    public void postRunnableOnMainThreadFront(@NonNull Runnable runnable) {
        // The main-thread handler is created on first use; the three post methods differ only in
        // queue position and delay.
        initMainThreadHandler();
        if (mMainThreadHandler != null) {
            mMainThreadHandler.postAtFrontOfQueue(runnable);
        }
    }

    public void postRunnableOnMainThread(@NonNull Runnable runnable) {
        initMainThreadHandler();
        if (mMainThreadHandler != null) {
            mMainThreadHandler.post(runnable);
        }
    }

    public void postDelayRunnableOnMainThread(@NonNull Runnable runnable, long delayMillis) {
        initMainThreadHandler();
        if (mMainThreadHandler != null) {
            mMainThreadHandler.postDelayed(runnable, delayMillis);
        }
    }

    public ExecutorService obtainSingleThreadExecutor() {
        // Double-checked lazy creation: the volatile read skips the lock once the executor exists,
        // and the second check under the lock stops two threads from creating two executors.
        if (mShareSingleExecutor != null) {
            return mShareSingleExecutor;
        }
        synchronized (RTCThreadPool.class) {
            if (mShareSingleExecutor == null) {
                mShareSingleExecutor = Executors.newSingleThreadExecutor();
            }
        }

        return mShareSingleExecutor;
    }

    public ExecutorService createSingleThreadExecutor() {
        // One thread and an unbounded queue, so submissions never wait for capacity; DiscardPolicy
        // silently drops tasks submitted after shutdown.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
        synchronized (RTCThreadPool.class) {
            mSingleExecutorCount++;
            RTCLog.i(TAG, "createSingleThreadExcutor mSingleExecutorCount:" + mSingleExecutorCount);
            return executor;
        }
    }

    public void shutdownSingleThreadExecutor(ExecutorService executorService) {
        // shutdown lets queued tasks finish but accepts no new ones.
        executorService.shutdown();
        synchronized (RTCThreadPool.class) {
            mSingleExecutorCount--;
            RTCLog.i(TAG, "shutdownSingleThreadExcutor mSingleExecutorCount:" + mSingleExecutorCount);
        }
    }

    public ExecutorService obtainThreadExcutor() {
        if (mCustomExecutor != null) {
            return mCustomExecutor;
        }
        synchronized (RTCThreadPool.class) {
            if (mCustomExecutor == null) {
                // Core 4 and maximum 10 threads; RTCThreadPoolExecutor sets the bounded queue and
                // the rejection handler.
                mCustomExecutor = RTCThreadPoolExecutor.newCustomThreadExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE);
            }
        }

        return mCustomExecutor;
    }

    public ScheduledExecutorService obtainScheduledExecutorService() {
        if (mScheduler != null) {
            return mScheduler;
        }
        synchronized (RTCThreadPool.class) {
            if (mScheduler == null) {
                mScheduler = Executors.newScheduledThreadPool(SCHEDULED_THREAD_POOL_SIZE);
            }
        }

        return mScheduler;
    }

    public void recycle(HandlerThread thread, Handler handler) {
        if (thread == null) {
            RTCLog.i(TAG, "recycle thread is null.");
            return;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted through
            // this handler runs after recycle.
            handler.removeCallbacksAndMessages(null);
        }
        synchronized (RTCThreadPool.class) {
            // The shared thread stays alive for other holders and only its count drops; any other
            // thread is quit below.
            if (thread.equals(mHandlerThread)) {
                mShareThreadCount--;
                RTCLog.i(TAG, "handlerThread recycle mShareThreadCount:" + mShareThreadCount);
                return;
            }
        }

        thread.quit();
    }

    private static void initHandlerThread() {
        try {
            synchronized (RTCThreadPool.class) {
                // Covers three states: never created, created but not running, and running.
                if (mHandlerThread == null) {
                    mHandlerThread = new HandlerThread(SHARE_THREAD_NAME);
                    mHandlerThread.start();
                } else {
                    if (!mHandlerThread.isAlive()) {
                        mHandlerThread.start();
                    }
                }

                // HandlerThread.getLooper blocks until the started thread has prepared its looper
                // and returns null only if the thread is no longer alive, in which case a fresh
                // thread replaces it.
                Looper looper = mHandlerThread.getLooper();
                if (looper != null) {
                    return;
                }
                mHandlerThread.quit();
                mHandlerThread = new HandlerThread(SHARE_THREAD_NAME);
                mHandlerThread.start();
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so obtainShareThread still returns whatever
            // mHandlerThread holds.
            RTCLog.i(TAG, "initHandlerThread has exception:" + e.toString());
        }
    }

    private static void initMainThreadHandler() {
        if (mMainThreadHandler != null) {
            RTCLog.i(TAG, "initMainThreadHandler, mMainThreadHandler not null.");
            return;
        }
        synchronized (RTCThreadPool.class) {
            Looper mainLooper = Looper.getMainLooper();
            // No handler can be built without the main looper, so the failure is thrown to the
            // caller instead of posts being lost.
            if (mainLooper == null) {
                mMainThreadHandler = null;
                throw new IllegalStateException("cannot get thread looper");
            }

            mMainThreadHandler = new EventHandler(mainLooper);
        }
    }

    public static class HOLDER {
        public static RTCThreadPool mThreadPool = new RTCThreadPool();
    }

    /**
     * handleMessage does nothing; the handler only runs posted Runnables on its looper.
     */
    public static class EventHandler extends Handler {

        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }
}
