package com.tencent.bugly.idasc.crashreport;

import android.util.Log;

import com.tencent.bugly.idasc.BuglyStatus;
import com.tencent.bugly.idasc.proguard.LogRecorder;

/**
 * The log used by bugly. Every log is recorded; error logs are also printed
 * to logcat in debug mode.
 *
 */
public class BuglyLog {

    /**
     * Show a verbose log.
     *
     * @param tag Tag of log.
     * @param message Content of log.
     */
    public static void v(String tag, String message) {
        String defaultTag = "";
        if (tag == null) {
            tag = defaultTag;
        }
        if (message == null) {
            message = "null";
        }
        if (BuglyStatus.debugMode) {
        }
        LogRecorder.logMessage("V", tag, message);
    }

    /**
     * Show a debug log.
     *
     * @param tag Tag of log.
     * @param message Content of log.
     */
    public static void d(String tag, String message) {
        String defaultTag = "";
        if (tag == null) {
            tag = defaultTag;
        }
        if (message == null) {
            message = "null";
        }
        if (BuglyStatus.debugMode) {
        }
        LogRecorder.logMessage("D", tag, message);
    }

    /**
     * Show a information log.
     *
     * @param tag Tag of log.
     * @param message Content of log.
     */
    public static void i(String tag, String message) {
        String defaultTag = "";
        if (tag == null) {
            tag = defaultTag;
        }
        if (message == null) {
            message = "null";
        }
        if (BuglyStatus.debugMode) {
        }
        LogRecorder.logMessage("I", tag, message);
    }

    /**
     * Show a warning log.
     *
     * @param tag Tag of log.
     * @param message Content of log.
     */
    public static void w(String tag, String message) {
        String defaultTag = "";
        if (tag == null) {
            tag = defaultTag;
        }
        if (message == null) {
            message = "null";
        }
        if (BuglyStatus.debugMode) {
        }
        LogRecorder.logMessage("W", tag, message);
    }

    /**
     * Show an error log.
     *
     * @param tag Tag of log.
     * @param message Content of log.
     */
    public static void e(String tag, String message) {
        String defaultTag = "";
        // A null tag becomes an empty string, so neither logcat nor the recorder is handed a null
        // tag.
        if (tag == null) {
            tag = defaultTag;
        }
        if (message == null) {
            // A null message is recorded as the four-character text "null", so a missing message
            // still leaves a visible entry.
            message = "null";
        }
        if (BuglyStatus.debugMode) {
            // Only error level echoes to logcat, and only when debug mode is on; every level is
            // still recorded below.
            Log.e(tag, message);
        }
        // The single-letter level ("V", "D", "I", "W", "E") is passed on unchanged as the first
        // argument, so recorded entries can be told apart by level.
        LogRecorder.logMessage("E", tag, message);
    }

    /**
     * Show an error log with a throwable.
     *
     * @param tag Tag of log.
     * @param message Content of log.
     * @param throwable The throwable to be printed.
     */
    public static void e(String tag, String message, Throwable throwable) {
        String defaultTag = "";
        if (tag == null) {
            tag = defaultTag;
        }
        if (message == null) {
            message = "null";
        }
        if (BuglyStatus.debugMode) {
            Log.e(tag, message, throwable);
        }
        // Only the throwable goes to the recorder here; the message reaches logcat alone, and only
        // in debug mode.
        LogRecorder.logThrowable("E", tag, throwable);
    }

    /**
     * Set the max number of cached logs.
     *
     * @param i The max number of cached logs.
     */
    public static void setCache(int i) {
        // The value is handed straight to the recorder with no range check here, so zero or
        // negative sizes get no special handling in this method.
        LogRecorder.setCacheSize(i);
    }
}
