/*
 * Receives an updateResources outcome as either a resource map or an error map.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

interface IBatchLoadCallback {
    fun onSuccess(res: BatchWebResource)
    fun onFailure(error: BatchLoadError)
}
