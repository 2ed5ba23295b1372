/*
 * Sends a Runnable to the main thread through one shared Handler on the main looper.
 */
package com.tencent.qqlive.module.videoreport.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when already there, else posted.
 */
public class ThreadUtils {
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the task runs synchronously before this returns; from any other
        // thread it runs later, in the main queue's order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
