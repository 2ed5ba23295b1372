/*
 * Runs delayed tasks on one shared background thread that is created on first use. postDelayed
 * lazily builds the VBShareUIHandler wrapper, which in turn starts the HandlerThread and binds a
 * Handler to its looper.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.os.Handler;
import android.os.HandlerThread;

public class VBShareUIHandlerMgr {

    private static VBShareUIHandler mThreadExecutor;

    /**
     * Creating the wrapper is unsynchronized. Because the thread and Handler are static, any extra
     * wrapper built by a race still posts to the same thread.
     */
    private static void initThreadExecutor() {
        if (mThreadExecutor == null) {
            mThreadExecutor = new VBShareUIHandler();
        }
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        initThreadExecutor();
        mThreadExecutor.postDelayed(r, delayMillis);
    }

    public static class VBShareUIHandler {
        public static final String GLOABL_HANDLER_THREAD = "Share-ThreadManager-Handler-Thread";
        private volatile static HandlerThread handlerThread;
        private volatile static Handler globalThreadHandler;

        /**
         * Double-checked locking on a volatile field starts at most one HandlerThread even when
         * several threads call this at once.
         */
        private void ensureHandlerThread() {
            if (handlerThread == null) {
                synchronized (VBShareUIHandler.class) {
                    if (handlerThread == null) {
                        handlerThread = new HandlerThread(GLOABL_HANDLER_THREAD);
                        handlerThread.start();
                    }
                }
            }
        }

        /**
         * The thread must be started before its looper is read. getLooper waits until the started
         * thread has prepared its looper.
         */
        private void ensureHandlerCreated() {
            ensureHandlerThread();
            if (globalThreadHandler == null) {
                synchronized (VBShareUIHandler.class) {
                    if (globalThreadHandler == null) {
                        globalThreadHandler = new Handler(handlerThread.getLooper());
                    }
                }
            }
        }

        public void postDelayed(Runnable r, long delayMillis) {
            ensureHandlerCreated();
            globalThreadHandler.postDelayed(r, delayMillis);
        }
    }
}
