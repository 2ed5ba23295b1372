/*
 * Routes all module logging to a RAFT-provided ILogger under one tag; debug messages are dropped
 * until init(true), while error and info messages always pass.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import com.tencent.raft.raftframework.RAFT

object LogUtils {
    private const val TAG = "WebViewOffline"
    private val logger: ILogger = RAFT.get(ILogger::class.java)
    private var debug = false

    fun init(debug: Boolean) {
        this.debug = debug
    }

    fun d(message: String) {
        if (!debug) return
        logger.d(TAG, message)
    }

    fun e(message: String) {
        logger.e(TAG, message)
    }

    fun i(message: String) {
        logger.i(TAG, message)
    }
}
