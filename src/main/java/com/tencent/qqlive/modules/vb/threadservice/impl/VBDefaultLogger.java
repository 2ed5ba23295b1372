/*
 * Passes each level straight to the matching android.util.Log call with the same tag, message and
 * throwable.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import android.util.Log;

/**
 * The logger used until the thread service is configured: logcat.
 */
public class VBDefaultLogger implements IVBLogger {
    @Override
    public void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, Throwable throwable) {
        // Log.e takes a message, so the throwable-only form logs an empty one and lets the stack
        // trace carry the detail.
        Log.e(tag, "", throwable);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
