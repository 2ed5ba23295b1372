/*
 * Receives one server load result: a WebResource or a LoadError.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

interface ILoadCallback {
    fun onSuccess(res: WebResource)
    fun onFailure(error: LoadError)
}
