/*
 * Interceptor that maps every request to an empty relative path, which the interface contract
 * treats as no offline resource for that url.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import com.tencent.qqlive.modules.vb.webview.offline.export.IWebOfflineResourceInterceptor
import com.tencent.qqlive.modules.vb.webview.offline.export.ResourceInfo

class EmptyWebOfflineResourceInterceptor : IWebOfflineResourceInterceptor {
    override fun getResourcePathAndName(loadUrl: String, resourceUrl: String): ResourceInfo {
        return ResourceInfo("", false)
    }
}
