/*
 * Holds one process-wide Handler on the main looper and offers null-checked post helpers for
 * running work on the UI thread.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler 帮助类
 */
public class VBShareUIHandlerAssist {

    @SuppressLint("HandlerLeak") public static final Handler HANDLER = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runnables given to post or postDelayed run as message callbacks and never reach
            // handleMessage. This branch serves only messages sent with a Runnable in obj.
            if (msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
            super.handleMessage(msg);
        }
    };

    public static void post(Runnable runnable) {
        if (runnable != null) {
            HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long millis) {
        if (runnable != null) {
            HANDLER.postDelayed(runnable, millis);
        }
    }

    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
