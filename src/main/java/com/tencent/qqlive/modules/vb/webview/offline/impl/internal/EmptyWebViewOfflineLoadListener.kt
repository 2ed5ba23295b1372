/*
 * Listener that ignores both callbacks, usable wherever an IWebViewOfflineLoadListener is required
 * but no reaction is wanted.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineLoadListener

/**
 * Description: 纯调试用
 */
internal class EmptyWebViewOfflineLoadListener : IWebViewOfflineLoadListener {

    override fun onLoadFileUrl(url: String) {
    }

    override fun onLoadOfflineResource(url: String, requestUrl: String) {
    }
}
