/*
 * Lazily creates one background HandlerThread and its Handler on first request. Double-checked
 * locking lets later calls return the same Handler without synchronizing.
 */
package com.tencent.qmethod.protection.core;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 默认隐私SDK线程
 */
public class DefaultThreadHandler {

    /**
     * volatile is what makes double-checked locking work: other threads see the Handler only after
     * it is fully constructed.
     */
    private static volatile Handler sPrivacyHandler;

    private static HandlerThread sPrivacyThread;

    private static final String Q_METHOD_PRIVACY_PROTECT = "QMethodPrivacyProtect";

    public static Handler getDefaultThreadHandler() {
        if (sPrivacyHandler == null) {
            // Locks on Utils.class, not on this class.
            synchronized (Utils.class) {
                if (sPrivacyHandler == null) {
                    // Priority 0 is Android's default thread priority.
                    sPrivacyThread = new HandlerThread(Q_METHOD_PRIVACY_PROTECT, 0);
                    sPrivacyThread.start();
                    // getLooper waits until the started thread has prepared its Looper, which is
                    // why start() must come first.
                    sPrivacyHandler = new Handler(sPrivacyThread.getLooper());
                }
            }
        }
        return sPrivacyHandler;
    }
}
