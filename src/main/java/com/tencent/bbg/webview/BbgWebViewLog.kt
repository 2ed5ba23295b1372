/*
 * Forwards each web view log call to the app Logger at the same level.
 */
package com.tencent.bbg.webview

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.webview.output.IVBWebViewLog

object BbgWebViewLog : IVBWebViewLog {
    override fun i(tag: String, content: String?) {
        Logger.i(tag, content)
    }

    override fun d(tag: String, msg: String?) {
        Logger.d(tag, msg)
    }

    override fun e(tag: String, content: String?) {
        Logger.e(tag, content)
    }

    override fun e(tag: String, content: String?, throwable: Throwable?) {
        // With a throwable, a null content becomes an empty string for the three-argument Logger
        // call; without one, the two-argument form is used.
        throwable?.let { Logger.e(tag, content ?: "", it) } ?: Logger.e(tag, content)
    }

}
