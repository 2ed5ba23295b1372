/*
 * A load callback that only writes logs: a success goes out at debug level and a failure at error
 * level, both led by the prefix given at construction.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import com.tencent.qqlive.modules.vb.webview.offline.impl.output.ILoadCallback
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.LoadError
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.WebResource

/**
 * Logs a single server load result, tagging each line with logPrefix so concurrent loads stay
 * distinguishable in logs.
 */
internal class LoadFromServerLogCallback(private val logPrefix: String) : ILoadCallback {
    override fun onSuccess(res: WebResource) {
        LogUtils.d("$logPrefix loadResourceFromServer onSuccess $res")
    }

    override fun onFailure(error: LoadError) {
        // Failures use the error level so they stand out from the debug-level successes.
        LogUtils.e("$logPrefix loadResourceFromServer onFailure $error")
    }
}
