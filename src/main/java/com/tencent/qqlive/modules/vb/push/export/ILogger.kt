/*
 * Logging sink that LogUtils forwards each tagged message to through these two methods.
 */
package com.tencent.qqlive.modules.vb.push.export

interface ILogger {
    fun d(tag: String, msg: String)

    fun e(tag: String, msg: String)
}
