/*
 * Schedules tasks on the main looper through one Handler. schedule wraps the runnable in a
 * TimerTask and posts it after the delay. A periodic task reposts itself after each run. cancel
 * both flags the task and removes pending posts, so callbacks always run on the main thread.
 */
package com.tencent.gamematrix.gmcg.base.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Timer on the main looper: runs a task once after a delay, or repeatedly at a fixed period,
 * until it is cancelled.
 */
public class CGHandlerTimer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public TimerTask schedule(Runnable runnable, long delay, TimeUnit unit) {
        // A period of 0 marks a one-shot task: run never reposts it.
        TimerTask task = new TimerTask(runnable, 0);
        mHandler.postDelayed(task, unit.toMillis(delay));
        return task;
    }

    public TimerTask schedule(Runnable runnable, long delay, long period, TimeUnit unit) {
        TimerTask task = new TimerTask(runnable, unit.toMillis(period));
        mHandler.postDelayed(task, unit.toMillis(delay));
        return task;
    }

    /**
     * The flag covers what removeCallbacks cannot: a run already in progress, which would
     * otherwise repost itself. A cancelled task cannot be restarted.
     */
    public void cancel(TimerTask task) {
        task.mCancelled = true;
        mHandler.removeCallbacks(task);
    }

    public class TimerTask implements Runnable {
        private final Runnable mRunnable;
        private final long mPeriodMs;
        /**
         * Volatile so a cancel on another thread is seen by the run on the main thread.
         */
        private volatile boolean mCancelled;

        TimerTask(Runnable runnable, long periodMs) {
            mRunnable = runnable;
            mPeriodMs = periodMs;
        }

        @Override
        public void run() {
            if (mCancelled) {
                return;
            }
            mRunnable.run();
            // Reposts only after the runnable returns, so the period counts from the end of each
            // run. With a 1 s delay and a 2 s period, runs start near 1 s, 3 s and 5 s plus run
            // time. A cancel from inside the runnable stops the repost.
            if (mPeriodMs > 0 && !mCancelled) {
                mHandler.postDelayed(this, mPeriodMs);
            }
        }
    }
}
