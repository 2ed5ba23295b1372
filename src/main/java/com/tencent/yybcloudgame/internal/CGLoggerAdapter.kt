/*
 * Implements the cloud game module's ILogger by forwarding each level, verbose through error,
 * unchanged to the app's Logger with the same subTag and message. It keeps no state and adds no
 * filtering.
 */
package com.tencent.yybcloudgame.internal

import com.tencent.assistant.cloudgame.api.log.ILogger
import com.tencent.bbg.logger.Logger

/**
 * Writes the cloud game module's log into the app's log.
 */
class CGLoggerAdapter : ILogger {
    override fun v(subTag: String, logs: String) {
        Logger.v(subTag, logs)
    }

    override fun d(subTag: String, logs: String) {
        Logger.d(subTag, logs)
    }

    override fun i(subTag: String, logs: String) {
        Logger.i(subTag, logs)
    }

    override fun w(subTag: String, logs: String) {
        Logger.w(subTag, logs)
    }

    override fun e(subTag: String, logs: String) {
        Logger.e(subTag, logs)
    }
}
