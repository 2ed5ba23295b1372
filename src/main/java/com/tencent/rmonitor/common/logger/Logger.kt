/*
 * Thin pass-through to android.util.Log under the caller's tag; exception logs the throwable's
 * text as the message, with its stack trace attached.
 */
package com.tencent.rmonitor.common.logger

import android.util.Log

/**
 * Log output of the monitor SDK.
 */
object Logger {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun exception(tag: String, tr: Throwable) {
        Log.e(tag, tr.toString(), tr)
    }
}
