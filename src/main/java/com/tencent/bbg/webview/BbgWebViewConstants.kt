/*
 * Shared message strings for web pages: a close-page message key and the text of a window-close
 * error.
 */
package com.tencent.bbg.webview

object BbgWebViewConstants {
    const val MESSAGE_ON_CLOSE_PAGE = "jkxtMethod:onClosePage"
    const val MESSAGE_CLOSE_WINDOW_ERROR = "Scripts may close only the windows"
}
