/*
 * Sends RDelivery's log calls to the injected AbsLog when one is set, and otherwise to the Android
 * system log with any throwable's stack trace appended. d and i take an enable flag, so a caller
 * can pass its own switch.
 */
package com.tencent.rdelivery.util

import android.util.Log
import com.tencent.rdelivery.dependency.AbsLog

/**
 * RDelivery 日志入口：有注入的 [AbsLog] 时交给它，否则写系统日志
 */
object Logger {

    @Volatile
    var logDelegate: AbsLog? = null

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, msg: String?, enable: Boolean = true) {
        if (enable) {
            log(tag, AbsLog.Level.DEBUG, msg, null)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, msg: String?, enable: Boolean = true) {
        if (enable) {
            log(tag, AbsLog.Level.INFO, msg, null)
        }
    }

    @JvmStatic
    fun w(tag: String, msg: String?) {
        log(tag, AbsLog.Level.WARN, msg, null)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String?, throwable: Throwable? = null) {
        log(tag, AbsLog.Level.ERROR, msg, throwable)
    }

    private fun log(tag: String, level: AbsLog.Level, msg: String?, throwable: Throwable?) {
        // Read once, so a delegate cleared on another thread between the check and the call is
        // never called as null.
        val delegate = logDelegate
        if (delegate != null) {
            if (throwable == null) delegate.log(tag, level, msg) else delegate.log(tag, level, msg, throwable)
            return
        }
        // The when has no else, so a new AbsLog.Level value needs a branch here to compile.
        val priority = when (level) {
            AbsLog.Level.VERBOSE -> Log.VERBOSE
            AbsLog.Level.DEBUG -> Log.DEBUG
            AbsLog.Level.INFO -> Log.INFO
            AbsLog.Level.WARN -> Log.WARN
            AbsLog.Level.ERROR -> Log.ERROR
        }
        Log.println(priority, tag, if (throwable == null) msg ?: "" else "$msg\n${Log.getStackTraceString(throwable)}")
    }
}

/**
 * 给日志 tag 加上业务方的额外标识，便于多实例区分
 */
fun String.getFinalTag(extraTag: String?): String {
    // "Log".getFinalTag("a") gives "Log_a"; a null or empty extra tag leaves the tag unchanged.
    return if (extraTag.isNullOrEmpty()) this else "${this}_$extraTag"
}
