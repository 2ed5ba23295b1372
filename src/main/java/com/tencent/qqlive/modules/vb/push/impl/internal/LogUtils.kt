/*
 * Routes push-module logs to a replaceable ILogger and prefixes each tag with a fixed module tag.
 * Calls to d are dropped unless debug is set, and debug starts as true until init changes it.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import com.tencent.qqlive.modules.vb.push.export.ILogger

internal object LogUtils {
    private const val TAG: String = "VBPushService"

    internal var logger: ILogger = VBLogServiceLogger()

    private var debug: Boolean = true

    fun init(debug: Boolean) {
        this.debug = debug
    }

    fun d(msg: String, optionalTag: String = "") {
        if (!debug) {
            return
        }
        // Example: the sub-tag "Init" gives the tag "VBPushService : Init", while an empty sub-tag
        // gives just "VBPushService".
        logger.d("$TAG${if (optionalTag.isEmpty()) "" else " : $optionalTag"}", msg)
    }

    fun e(msg: String, optionalTag: String = "") {
        logger.e("$TAG${if (optionalTag.isEmpty()) "" else " : $optionalTag"}", msg)
    }
}
