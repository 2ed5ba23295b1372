/*
 * Fires the registered ITriggerCallback observers on its own HandlerThread, which the constructor
 * starts. doPendingTrigger posts one shared TriggerRunnable after a delay. The mIsPending flag,
 * guarded by a class-wide lock, folds any requests made while a run is pending into that one run.
 * The flag is cleared before the callbacks run, so a trigger requested from inside a callback
 * schedules a fresh run.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.os.Handler;
import android.os.HandlerThread;

public class ScheduledTrigger extends Observable<ITriggerCallback> implements ITrigger {

    private volatile Handler mHandler;
    private HandlerThread mHandlerThread = new HandlerThread("VBThreadService-Handler-Thread");
    private volatile TriggerRunnable mTriggerRunnable = new TriggerRunnable();
    /**
     * Static, so this lock is shared by every ScheduledTrigger instance, even though each instance
     * has its own runnable.
     */
    private static final Object TRIGGER_RUNNABLE_LOCK = new Object();

    public ScheduledTrigger() {
        mHandlerThread.start();
    }

    @Override
    public void registerTriggerCallback(ITriggerCallback iProcessingTaskCallback) {
        registerObserver(iProcessingTaskCallback);
    }

    @Override
    public void doTrigger() {
        doPendingTrigger(0);
    }

    @Override
    public void doPendingTrigger(long timeDelay) {
        // 同一时刻只有一个Trigger等待触发
        synchronized (TRIGGER_RUNNABLE_LOCK) {
            if (mTriggerRunnable.mIsPending) {
                return;
            }
            // For example, doPendingTrigger(1000) followed 10 ms later by doTrigger(): the second
            // call returns at once, and the callbacks fire once after about 1000 ms. The shorter
            // delay does not pull the run earlier.
            mTriggerRunnable.mIsPending = true;
        }

        if (mHandler == null) {
            // Created on the first trigger; getLooper blocks until the started thread has prepared
            // its looper.
            mHandler = new Handler(mHandlerThread.getLooper());
        }

        mHandler.postDelayed(mTriggerRunnable, timeDelay);
    }

    private void notifyCallbacks() {
        for (ITriggerCallback callback : getObservers()) {
            callback.onTrigger();
        }
    }

    public class TriggerRunnable implements Runnable {

        public volatile boolean mIsPending = false;

        public void run() {
            synchronized (TRIGGER_RUNNABLE_LOCK) {
                mIsPending = false;
            }

            notifyCallbacks();
        }
    }
}
