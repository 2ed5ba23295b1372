/*
 * Lets the parser deliver callbacks on a listener's Handler thread without always posting.
 */
package com.tencent.mkvmusicparser.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers parser callbacks on the listener's thread.
 */
public class MKVThreadHelper {

    /**
     * Runs the task at once when there is no handler or the caller is already on its thread,
     * otherwise posts it to the handler.
     */
    public static void runOnListenerThread(Handler handler, Runnable task) {
        if (task == null) {
            return;
        }
        // Equal loopers mean the caller is already on the handler thread, so the task runs inline,
        // e.g. a call from the main thread with a main-thread handler.
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
