/*
 * Declares a loader service that RService registers as a singleton in all processes; it checks or
 * reads URLs on disk, fetches from server through ILoadCallback, and refreshes URL sets through
 * IBatchLoadCallback.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

import android.app.Application

import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
interface IWebResourceLoader {

    fun initialize(
        application: Application,
        debug: Boolean,
        resParams: WebViewResourceParams,
    )

    fun isExistedInDisk(url: String): Boolean

    fun loadResourceFromServer(url: String, callback: ILoadCallback)

    /**
     * The nullable return leaves callers to handle an absent resource.
     */
    fun getResourceFromDisk(url: String): WebResource?

    fun updateResources(urls: Set<String>, callback: IBatchLoadCallback)
}
