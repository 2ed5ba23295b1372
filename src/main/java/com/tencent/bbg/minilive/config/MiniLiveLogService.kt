/*
 * Routes the live SDK's logging calls into the app's Logger. The five level methods each build a
 * message from a format and its arguments, then pass a numeric level to one dispatcher, which
 * picks the matching Logger call. Every exception method logs at error level, passing the
 * throwable. All tags get the "MiniLive_" prefix. onCreate keeps the context, and init, onDestroy
 * and clearEventOutput do nothing.
 */
package com.tencent.bbg.minilive.config

import android.content.Context
import com.tencent.bbg.logger.Logger
import com.tencent.falco.base.libapi.log.LogInterface

class MiniLiveLogService : LogInterface {

    private var mContext: Context? = null

    companion object {
        private const val LIVE_LOG_TAG_PREFIX = "MiniLive_"
    }

    override fun onCreate(context: Context) {
        mContext = context
    }

    override fun init(adapter: LogInterface.LogAdapter) {
        // do nothing
    }

    override fun onDestroy() {
        // do nothing
    }

    override fun v(tag: String?, format: String?, vararg args: Any) {
        // Level code 0 is mapped to Logger.v by the private log(level, tag, log) dispatcher below.
        log(0, tag, buildWholeMessage(format, *args))
    }

    override fun d(tag: String?, format: String?, vararg args: Any) {
        log(1, tag, buildWholeMessage(format, *args))
    }

    override fun i(tag: String?, format: String?, vararg args: Any) {
        log(2, tag, buildWholeMessage(format, *args))
    }

    override fun w(tag: String?, format: String?, vararg args: Any) {
        log(3, tag, buildWholeMessage(format, *args))
    }

    override fun e(tag: String?, format: String?, vararg args: Any) {
        log(4, tag, buildWholeMessage(format, *args))
    }

    override fun printStackTrace(e: Throwable) {
        // An empty tag leaves only "MiniLive_" as the tag, and the message is empty, so the
        // throwable carries the detail.
        log("", e, "")
    }

    override fun printException(e: Throwable) {
        log("", e, "")
    }

    override fun printException(tag: String, e: Throwable) {
        log(tag, e, "")
    }

    override fun printException(tag: String, e: Throwable, msg: String) {
        log(tag, e, msg)
    }

    override fun clearEventOutput() {
        // do nothing
    }

    override fun flush() {
        Logger.flush()
    }

    // level: 0 verbose, 1 debug, 2 info, 3 warn, 4 error
    private fun log(level: Int, tag: String?, log: String) {
        val liveTag = getLiveTag(tag)
        // Codes outside 0..4 are dropped without logging; the public methods only pass the fixed
        // codes 0 to 4.
        when (level) {
            0 -> Logger.v(liveTag, log)
            1 -> Logger.d(liveTag, log)
            2 -> Logger.i(liveTag, log)
            3 -> Logger.w(liveTag, log)
            4 -> Logger.e(liveTag, log)
            else -> Unit
        }
    }

    private fun getLiveTag(tag: String?): String {
        // Kotlin string concatenation writes a null tag as "null", so null gives "MiniLive_null"
        // and "Room" gives "MiniLive_Room".
        return LIVE_LOG_TAG_PREFIX + tag
    }

    private fun log(tag: String, e: Throwable, msg: String) {
        Logger.e(getLiveTag(tag), msg, e)
    }

    private fun buildWholeMessage(format: String?, vararg args: Any?): String {
        // A null, empty or whitespace-only format logs an empty message, and any arguments are
        // ignored.
        if (format.isNullOrBlank()) {
            return ""
        }
        // With arguments, ("id=%d", 7) formats to "id=7" in the default locale. Without them the
        // format is returned as is, so a lone "%" is never parsed.
        return if (args.isNotEmpty()) {
            String.format(format, *args)
        } else {
            format
        }
    }
}
