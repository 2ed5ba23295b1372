/*
 * Writes ResHub's log calls to the Android system log. Every overload, for each level and for tag
 * arrays, goes through format and println. format fills in the arguments, and println appends a
 * throwable's stack trace to the message. Nothing is buffered, so flushLog has nothing to do.
 */
package com.tencent.rdelivery.reshub.util

import android.util.Log
import com.tencent.raft.standard.log.IRLog

/**
 * 默认日志实现：写系统日志
 */
class RLogImpl : IRLog {

    override fun flushLog() {}

    /**
     * With no arguments the text is used as is, so a lone "%" is not read as a format. A format
     * that does not fit its arguments, such as "%d" with a string, is logged unformatted instead
     * of throwing.
     */
    private fun format(format: String, args: Array<out Any?>): String =
        if (args.isEmpty()) format else try {
            String.format(format, *args)
        } catch (e: Exception) {
            format
        }

    private fun println(priority: Int, tag: String, msg: String?, tr: Throwable?) {
        // A null message without a throwable logs as an empty line; with a throwable, the stack
        // trace follows the message on a new line.
        Log.println(priority, tag, if (tr == null) msg ?: "" else "$msg\n${Log.getStackTraceString(tr)}")
    }

    override fun v(tag: String, format: String, vararg args: Any?) = println(Log.VERBOSE, tag, format(format, args), null)
    override fun v(tag: String, msg: String) = println(Log.VERBOSE, tag, msg, null)
    override fun v(tag: String, msg: String, tr: Throwable?) = println(Log.VERBOSE, tag, msg, tr)
    /**
     * Several tags become one, joined with "|": tags "a" and "b" log under "a|b".
     */
    override fun v(tags: Array<String>, msg: String, tr: Throwable?) = println(Log.VERBOSE, tags.joinToString("|"), msg, tr)

    override fun d(tag: String, format: String, vararg args: Any?) = println(Log.DEBUG, tag, format(format, args), null)
    override fun d(tag: String, msg: String) = println(Log.DEBUG, tag, msg, null)
    override fun d(tag: String, msg: String, tr: Throwable?) = println(Log.DEBUG, tag, msg, tr)
    override fun d(tags: Array<String>, msg: String, tr: Throwable?) = println(Log.DEBUG, tags.joinToString("|"), msg, tr)

    override fun i(tag: String, format: String, vararg args: Any?) = println(Log.INFO, tag, format(format, args), null)
    override fun i(tag: String, msg: String) = println(Log.INFO, tag, msg, null)
    override fun i(tag: String, msg: String, tr: Throwable?) = println(Log.INFO, tag, msg, tr)
    override fun i(tags: Array<String>, msg: String, tr: Throwable?) = println(Log.INFO, tags.joinToString("|"), msg, tr)

    override fun w(tag: String, format: String, vararg args: Any?) = println(Log.WARN, tag, format(format, args), null)
    override fun w(tag: String, msg: String) = println(Log.WARN, tag, msg, null)
    override fun w(tag: String, msg: String, tr: Throwable?) = println(Log.WARN, tag, msg, tr)
    override fun w(tags: Array<String>, msg: String, tr: Throwable?) = println(Log.WARN, tags.joinToString("|"), msg, tr)

    override fun e(tag: String, format: String, vararg args: Any?) = println(Log.ERROR, tag, format(format, args), null)
    override fun e(tag: String, msg: String) = println(Log.ERROR, tag, msg, null)
    override fun e(tag: String, msg: String, tr: Throwable?) = println(Log.ERROR, tag, msg, tr)
    override fun e(tags: Array<String>, msg: String, tr: Throwable?) = println(Log.ERROR, tags.joinToString("|"), msg, tr)

    /**
     * These generic methods take an Android Log priority such as Log.INFO directly, with no
     * mapping.
     */
    override fun log(tag: String, priority: Int, msg: String, vararg args: Any?) = println(priority, tag, format(msg, args), null)
    override fun log(tag: String, priority: Int, msg: String) = println(priority, tag, msg, null)
    override fun log(tag: String, priority: Int, msg: String, tr: Throwable?) = println(priority, tag, msg, tr)
    override fun log(tags: Array<String>, priority: Int, msg: String, tr: Throwable?) = println(priority, tags.joinToString("|"), msg, tr)

    override fun isColorLevel(): Boolean = true
}
