/*
 * Wraps the current default uncaught-exception handler. On a crash, the new handler first tries to
 * unregister the given receiver from the context, logging and ignoring any failure, and then
 * passes the crash on.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;

public class RemoteServiceExceptionFix {
    public static final String TAG = "RemoteServiceExceptionFix";

    public static void fix(Context context, BroadcastReceiver broadcastReceiver) {
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    context.unregisterReceiver(broadcastReceiver);
                } catch (Exception ex) {
                    SimpleLog.i(TAG, "unregisterReceiver ex" + ex);
                }
                // Passes the crash on to the handler that was the default when fix ran, so the
                // earlier crash handling still takes place.
                exceptionHandler.uncaughtException(t, e);
            }
        });
    }
}
