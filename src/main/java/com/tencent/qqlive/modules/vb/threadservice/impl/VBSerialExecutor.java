/*
 * Runs tasks submitted under one key one after another on threads supplied by a ThreadProxy.
 * execute wraps each task and queues it, and starts the chain only when no task is active. Each
 * wrapped task starts the next queued one when it finishes or throws. When the queue is empty, the
 * ScheduleListener is told with the key.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class VBSerialExecutor implements Executor {

    /**
     * 运行期的动态屏障
     */
    public static volatile int barrier = 0;

    private String mKey;
    private ScheduleListener mScheduleListener;
    private ThreadProxy mThreadImpl;
    private final ArrayDeque<Runnable> mCacheTasks = new ArrayDeque<>();
    /**
     * Null when no task is in flight; execute checks this to decide whether it must start the
     * chain itself.
     */
    private Runnable mActiveRunnable;

    public VBSerialExecutor(String key, ScheduleListener scheduleListener, ThreadProxy threadImpl) {
        if (TextUtils.isEmpty(key) || scheduleListener == null || threadImpl == null) {
            throw new IllegalArgumentException("serialTask's key , scheduleListener and threadImpl must not be null");
        }
        mKey = key;
        mScheduleListener = scheduleListener;
        mThreadImpl = threadImpl;
    }

    @Override
    public synchronized void execute(final Runnable serialTask) {
        mCacheTasks.offer(new Runnable() {
            @Override
            public void run() {
                /**
                 * 把屏障保存到会话期的变量里。在执行的过程中，屏障可能会被改变。
                 */
                int currentBarrier = VBSerialExecutor.barrier;
                try {
                    serialTask.run();
                } finally {
                    // Runs in finally so a task that throws still releases the next one; e.g. with
                    // A and B queued, A ending polls B, and B ending polls nothing, clears
                    // mActiveRunnable and calls onTasksAllDone.
                    scheduleNext();
                    // Set after the next task is handed off, from the value read before this task
                    // ran, so any change made to barrier during the task is replaced by that saved
                    // value plus one.
                    VBSerialExecutor.barrier = currentBarrier + 1;
                }
            }
        });

        if (mActiveRunnable == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        if ((mActiveRunnable = mCacheTasks.poll()) != null) {
            mThreadImpl.realExecute(mActiveRunnable);
        } else {
            mScheduleListener.onTasksAllDone(mKey);
        }
    }

    public interface ScheduleListener {
        void onTasksAllDone(String key);
    }

    public interface ThreadProxy {
        void realExecute(Runnable runnable);
    }
}
