/*
 * Supplies the url currently being loaded, as a plain string.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

interface IWebViewUrlProvider {
    fun getCurLoadUrl() : String
}
