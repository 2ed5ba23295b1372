/*
 * Adapts the RDelivery SDK's AbsLog to LogDebug, so SDK messages go through this module's logger.
 * Each level maps to the LogDebug method of the same level. The overload with a throwable forwards
 * it for DEBUG through ERROR.
 */
package com.tencent.rdelivery.reshub.fetch

import com.tencent.rdelivery.dependency.AbsLog
import com.tencent.rdelivery.reshub.LogDebug

class RDLog: AbsLog() {
    override fun log(tag: String?, logLevel: Level, msg: String?) {
        when(logLevel) {
            Level.VERBOSE -> LogDebug.v(tag, msg)
            Level.DEBUG -> LogDebug.d(tag, msg)
            Level.INFO -> LogDebug.i(tag, msg)
            Level.WARN -> LogDebug.w(tag, msg)
            Level.ERROR -> LogDebug.e(tag, msg)
        }
    }

    override fun log(tag: String?, logLevel: Level, msg: String?, throwable: Throwable?) {
        when(logLevel) {
            Level.VERBOSE -> LogDebug.v(tag, msg)
            Level.DEBUG -> LogDebug.d(tag, msg, throwable)
            Level.INFO -> LogDebug.i(tag, msg, throwable)
            Level.WARN -> LogDebug.w(tag, msg, throwable)
            Level.ERROR -> LogDebug.e(tag, msg, throwable)
        }
    }
}
