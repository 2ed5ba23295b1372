/*
 * Thin static wrappers over one main-looper Handler.
 */
package com.tencent.qqlive.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread through one shared handler.
 */
public class HandlerUtils {

    /**
     * Bound to the main looper at class load, so posted work runs on the UI thread whatever thread
     * posts it.
     */
    public static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        sHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, int delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this same Runnable instance.
     */
    public static void removeCallbacks(Runnable runnable) {
        sHandler.removeCallbacks(runnable);
    }
}
