/*
 * Optionally holds a partial wake lock while transport work runs, so the CPU stays awake. A remote
 * config switch, off by default, enables it. acquire returns the lock or null, and release accepts
 * either result.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.Context;
import android.os.PowerManager;

public class VBTransportWeakLockAssistant {
    private static final String TAB_KEY_TRANS_ENABLE_WAKELOCK = "vb_net_trans_enable_wakelock";
    private static final String WEAK_LOCK_TAG = "TransportService:Task";
    private static final String TAG = "NXNetwork_Transport_WeakLockAssistant";
    /**
     * One minute in milliseconds; the system drops the lock by itself after this, even if release
     * is never called.
     */
    private static final long ACQUIRE_WEAK_LOCK_TIMEOUT = 1000 * 60;

    public static PowerManager.WakeLock acquire() {
        boolean isEnableWeakLock = VBTransportTab.getConfigBool(TAB_KEY_TRANS_ENABLE_WAKELOCK, false);
        if (!isEnableWeakLock) {
            VBTransportLog.d(TAG, "disable wakelock");
            return null;
        }
        // Needs VBTransportInitTask to have stored the context first.
        PowerManager powerManager = (PowerManager) VBTransportInitTask.sContext.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return null;
        }
        PowerManager.WakeLock weakLock =  powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WEAK_LOCK_TAG);
        // The lock is not reference counted, so one release frees it however many times it was
        // acquired.
        weakLock.setReferenceCounted(false);
        try {
            weakLock.acquire(ACQUIRE_WEAK_LOCK_TIMEOUT);
        }
        catch (Exception e) {
            // A failed acquire still returns the lock; release checks isHeld before releasing it.
            e.printStackTrace();
        }
        return weakLock;
    }

    public static void release(PowerManager.WakeLock weakLock) {
        if (weakLock == null) {
            return;
        }
        try {
            if (weakLock.isHeld()) {
                weakLock.release();
            }
        }
        catch (Exception e) {
            VBTransportLog.e(TAG, "release() exception:" + e.toString());
        }
    }
}
