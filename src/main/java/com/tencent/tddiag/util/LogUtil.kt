/*
 * Thin forwarders to android.util.Log, one per level. Only e accepts a throwable, and leaving it
 * out logs the message alone.
 */
package com.tencent.tddiag.util

import android.util.Log

/**
 * The SDK's own log lines, written to the platform log.
 */
internal object LogUtil {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun e(tag: String, msg: String, tr: Throwable? = null) {
        Log.e(tag, msg, tr)
    }
}
