package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import android.app.Application

import com.tencent.qqlive.modules.vb.webview.offline.impl.output.BatchLoadError
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IBatchLoadCallback
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.ILoadCallback
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IWebResourceLoader
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.LoadError
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebResource
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebViewResourceParams

class EmptyWebResourceLoader : IWebResourceLoader {
    override fun initialize(application: Application, debug: Boolean, resParams: WebViewResourceParams) {
        LogUtils.e("initialize error in EmptyResourceLoader")
    }

    override fun getResourceFromDisk(url: String): WebResource? {
        LogUtils.e("getResourceFromDisk error in EmptyResourceLoader")
        return null
    }

    override fun loadResourceFromServer(url: String, callback: ILoadCallback) {
        LogUtils.e("loadResourceFromServer error in EmptyResourceLoader")
        // The callback is invoked on the caller's thread before this method returns.
        callback.onFailure(LoadError(0, "", Exception("EmptyResourceLoader invoked")))
    }

    override fun isExistedInDisk(url: String): Boolean {
        LogUtils.e("isExistedInDisk error in EmptyResourceLoader")
        return false
    }

    override fun updateResources(urls: Set<String>, callback: IBatchLoadCallback) {
        LogUtils.e("updateResources error in EmptyResourceLoader")
        // One error is reported, keyed by the first url the set iterates to; the set must hold at
        // least one url, since next() on an empty set throws before the callback is reached.
        callback.onFailure(BatchLoadError(mapOf(urls.iterator().next() to LoadError(0, "", Exception("EmptyResourceLoader invoked")))))
    }
}
