/*
 * Hands out timed holds on one shared partial wake lock. Each acquire creates the lock on first
 * use, acquires it once more and posts a main-looper message whose what is a fresh sequence
 * number, delayed by the lifetime. When that message runs, handleMessage releases one hold.
 * release(seq) removes the pending message and releases early, so each hold is let go exactly
 * once, by whichever of the two comes first.
 */
package com.tencent.wnsnetsdk.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 电源WakeLock管理器，默认持锁1秒
 * 每次acquire都会持锁一次，注意释放
 */
public class WakeLockManager implements Handler.Callback {

    public static final String TAG = "WakeLockManager";
    /**
     * Source of hold IDs; it starts at 0, so the first ID handed out is 1.
     */
    private AtomicInteger what = new AtomicInteger(0);
    private Handler handler;
    public static final long WAKE_LOCK_LIFE_ONE_SEC = 1000L;
    public static final int NOT_A_MSG = -1;

    private static WakeLockManager instance = new WakeLockManager();
    private volatile PowerManager.WakeLock mWakeLock;

    private WakeLockManager() {

        if (handler == null) {
            // Timeout messages run on the main thread, whichever thread called acquire.
            handler = new Handler(Looper.getMainLooper(), this);
        }
    }

    public static WakeLockManager getInstance() {
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only messages posted by acquire reach here, and their what is the hold ID, so each one
        // releases a single hold.
        if (msg.what != NOT_A_MSG) {
            realRelease();
            WnsLogUtils.i(TAG, "wakeLock seq=" + msg.what + " released");
            return true;
        } else {
            return false;
        }
    }

    public int acquire(Context context, long lifeTimeMs) {
        aquireRealLock(context);
        if (mWakeLock != null) {
            mWakeLock.acquire();
            int seq = what.incrementAndGet();
            // Using the sequence number as what lets each hold be cancelled on its own; with
            // lifeTimeMs 1000, this hold is released one second later unless release(seq) comes
            // first.
            handler.sendEmptyMessageDelayed(seq, lifeTimeMs);
            WnsLogUtils.i(TAG, "wakeLock seq=" + seq + " acquired");
            return seq;
        } else {
            // No lock exists, because the context was null before the first creation or
            // PowerManager failed, so there is nothing to release later.
            return NOT_A_MSG;
        }
    }

    public int acquire(Context context) {
        return acquire(context, WAKE_LOCK_LIFE_ONE_SEC);
    }

    public void release(int seq) {
        // hasMessages prevents a double release: once the timeout has fired or an earlier release
        // has run, the message is gone and this call does nothing.
        if (seq != NOT_A_MSG && handler.hasMessages(seq)) {
            handler.removeMessages(seq);
            realRelease();
            WnsLogUtils.i(TAG, "wakeLock seq=" + seq + " released");
        }
    }

    private void realRelease() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            try {
                mWakeLock.release();
            } catch (Exception e) {
                WnsLogUtils.e(TAG, "wakeLock realRelease failed", e);
                // Dropping the failed lock makes the next acquire build a new one.
                mWakeLock = null;
            }
        }
    }

    private synchronized void aquireRealLock(Context context) {
        try {
            // Synchronized, so concurrent first callers create only one lock; it is built from the
            // application context.
            if (context != null && mWakeLock == null) {
                PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            }
        } catch (Exception e) {
            WnsLogUtils.e(TAG, "instance exception", e);
            mWakeLock = null;
        }
    }
}
