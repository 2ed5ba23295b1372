/*
 * A batch load callback that writes one log line per outcome: debug level on success, error level
 * on failure, with the result or error printed through its string form.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.internal

import com.tencent.qqlive.modules.vb.webview.offline.impl.output.BatchLoadError
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.BatchWebResource
import com.tencent.qqlive.modules.vb.webview.offline.impl.output.IBatchLoadCallback

/**
 * Callback that only logs the batch outcome; it holds no state, so one instance can serve any
 * number of calls.
 */
internal class UpdateResourcesLogCallback : IBatchLoadCallback {
    override fun onSuccess(res: BatchWebResource) {
        LogUtils.d("internalUpdateResources onSuccess $res")
    }

    override fun onFailure(error: BatchLoadError) {
        LogUtils.e("internalUpdateResources onFailure $error")
    }
}
