/*
 * Writes to Android logcat only after showLog(true) is called; all output is off by default. The
 * switches are static, so toggling them on one instance changes every DefaultLogger, while each
 * instance keeps its own default tag.
 */
package com.tencent.qqlive.modules.vbrouter.utils;

import android.util.Log;

import com.tencent.qqlive.modules.vbrouter.facade.template.ILogger;

/**
 * The router's logger until the app sets its own: logcat under a default tag, with optional
 * stack traces.
 */
public class DefaultLogger implements ILogger {
    private static boolean sShowLog = false;
    private static boolean sShowStackTrace = false;
    private static boolean sMonitorMode = false;

    private final String mDefaultTag;

    public DefaultLogger() {
        this("VBRouter");
    }

    public DefaultLogger(String defaultTag) {
        mDefaultTag = defaultTag;
    }

    /**
     * Uses the default tag whenever TextUtils.isEmpty reports the given tag as empty.
     */
    private String tag(String tag) {
        return TextUtils.isEmpty(tag) ? mDefaultTag : tag;
    }

    private String message(String message) {
        if (!sShowStackTrace) {
            return message;
        }
        // Index 0 is message itself and index 1 is the logging method that called it, such as
        // info, so index 2 is the code that called the logger; the length check guards against
        // shorter stacks.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return stack.length > 2 ? message + " [" + stack[2] + "]" : message;
    }

    @Override
    public void showLog(boolean enable) {
        sShowLog = enable;
    }

    @Override
    public void showStackTrace(boolean enable) {
        sShowStackTrace = enable;
    }

    @Override
    public void info(String tag, String message) {
        if (sShowLog) {
            Log.i(tag(tag), message(message));
        }
    }

    @Override
    public void warning(String tag, String message) {
        if (sShowLog) {
            Log.w(tag(tag), message(message));
        }
    }

    @Override
    public void debug(String tag, String message) {
        if (sShowLog) {
            Log.d(tag(tag), message(message));
        }
    }

    @Override
    public void error(String tag, String message) {
        if (sShowLog) {
            Log.e(tag(tag), message(message));
        }
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        if (sShowLog) {
            Log.e(tag(tag), message(message), throwable);
        }
    }

    @Override
    public void monitor(String message) {
        // Monitor output needs both switches, always goes under the default tag plus a suffix, and
        // skips the stack-trace suffix.
        if (sShowLog && isMonitorMode()) {
            Log.d(mDefaultTag + "::monitor", message);
        }
    }

    @Override
    public boolean isMonitorMode() {
        return sMonitorMode;
    }

    @Override
    public String getDefaultTag() {
        return mDefaultTag;
    }
}
