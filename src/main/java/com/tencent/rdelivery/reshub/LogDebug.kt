/*
 * Sends all ResHub logging through one function. It uses the IRLog delegate when one is set and
 * Android's Log otherwise; ResHubCenter.setLogDelegate sets the delegate.
 */
package com.tencent.rdelivery.reshub

import android.util.Log
import com.tencent.raft.standard.log.IRLog

/**
 * ResHub 日志入口：设置了 [IRLog] 代理时交给它，否则写系统日志
 */
object LogDebug {

    @Volatile
    var logDelegate: IRLog? = null

    @JvmStatic
    @JvmOverloads
    fun v(tag: String?, msg: String?, throwable: Throwable? = null) = log(Log.VERBOSE, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, msg: String?, throwable: Throwable? = null) = log(Log.DEBUG, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun i(tag: String?, msg: String?, throwable: Throwable? = null) = log(Log.INFO, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, msg: String?, throwable: Throwable? = null) = log(Log.WARN, tag, msg, throwable)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, throwable: Throwable? = null) = log(Log.ERROR, tag, msg, throwable)

    private fun log(priority: Int, tag: String?, msg: String?, throwable: Throwable?) {
        val t = tag ?: "ResHub"
        val m = msg ?: ""
        // Reads the volatile delegate once, so a change from another thread cannot swap it between
        // the null check and the call.
        val delegate = logDelegate
        if (delegate != null) {
            delegate.log(t, priority, m, throwable)
            return
        }
        // The system log gets the stack trace appended after a newline, while the delegate
        // receives the Throwable itself.
        Log.println(priority, t, if (throwable == null) m else "$m\n${Log.getStackTraceString(throwable)}")
    }
}
