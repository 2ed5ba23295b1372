/*
 * Default IFlexibleLayoutLogger, installed at startup and whenever setLogger receives null. Each
 * method builds its text through FlexibleLayoutLogger.getMessage. The error-level methods hand
 * that text to android.util.Log under the shared FlexibleLayout tag.
 */
package com.tencent.qqlive.modules.layout.logger;

import android.util.Log;

public class DefaultLogger implements IFlexibleLayoutLogger {

    @Override
    public void i(String tag, String tpl, Object... args) {
        FlexibleLayoutLogger.getMessage(tag, tpl, args);
    }

    @Override
    public void i(String tag, Throwable tr, String tpl, Object... args) {
        FlexibleLayoutLogger.getMessage(tag, tpl, args);
    }

    @Override
    public void d(String tag, String tpl, Object... args) {
        FlexibleLayoutLogger.getMessage(tag, tpl, args);
    }

    @Override
    public void d(String tag, Throwable tr, String tpl, Object... args) {
        FlexibleLayoutLogger.getMessage(tag, tpl, args);
    }

    @Override
    public void w(String tag, String tpl, Object... args) {
        FlexibleLayoutLogger.getMessage(tag, tpl, args);
    }

    @Override
    public void w(String tag, Throwable tr, String tpl, Object... args) {
        FlexibleLayoutLogger.getMessage(tag, tpl, args);
    }

    @Override
    public void e(String tag, String tpl, Object... args) {
        // The logcat tag is the fixed TAG, so the caller's tag survives only as the bracketed
        // prefix that getMessage adds.
        Log.e(FlexibleLayoutLogger.TAG, FlexibleLayoutLogger.getMessage(tag, tpl, args));
    }

    @Override
    public void e(String tag, Throwable tr, String tpl, Object... args) {
        // Passing tr lets Log append the throwable's stack trace after the message.
        Log.e(FlexibleLayoutLogger.TAG, FlexibleLayoutLogger.getMessage(tag, tpl, args), tr);
    }
}
