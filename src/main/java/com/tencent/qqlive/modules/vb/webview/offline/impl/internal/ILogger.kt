/*
 * Three log levels, each taking a tag and a message; the implementation decides where the lines
 * go.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

/**
 * Where the offline module's logs go; the host binds an implementation through RAFT.
 */
interface ILogger {
    fun d(tag: String, message: String)

    fun e(tag: String, message: String)

    fun i(tag: String, message: String)
}
