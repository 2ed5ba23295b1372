/*
 * An ILogger that drops info and debug messages and writes only errors to the Android log, always
 * under its own TAG rather than the tagName it receives; for an exception only its message is
 * logged.
 */
package com.tencent.bbg.privacypolicy

import android.util.Log
import com.tencent.qmethod.protection.api.ILogger

class PrivacyLogger : ILogger {
    val TAG: String = "PrivacyLogger"
    override fun i(tagName: String?, msg: String?) {
    }

    override fun i(tagName: String?, msg: String?, exception: Throwable?) {
    }

    override fun d(tagName: String?, msg: String?) {
    }

    override fun d(tagName: String?, msg: String?, exception: Throwable?) {
    }

    override fun e(tagName: String?, msg: String?) {
        Log.e(TAG, "msg $msg")
    }

    override fun e(tagName: String?, msg: String?, exception: Throwable?) {
        Log.e(TAG, "msg $msg, exception ${exception?.message}")
    }

}
