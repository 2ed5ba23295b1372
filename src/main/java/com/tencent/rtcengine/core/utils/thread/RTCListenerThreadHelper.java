/*
 * Decides for each call whether a listener callback runs inline or is posted to the handler's
 * looper.
 */
package com.tencent.rtcengine.core.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs listener callbacks on the listener's thread.
 */
public class RTCListenerThreadHelper {
    /**
     * Runs at once when there is no handler or the caller is already on its thread; else posts.
     */
    public static void runOnListenerThread(Handler handler, Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Running inline when already on the handler's thread skips the post, so the callback
        // finishes before this method returns.
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
