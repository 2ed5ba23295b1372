/*
 * Resolves a ResLoadRequest to a ResConfig by reading the RDelivery item whose key is the resource
 * id. It reports one onSuccess or onError to the FetcherCallback. Mode 1 returns the locally
 * synced item when it converts; otherwise the request goes to the server for that single key. Mode
 * 4 also requires the returned taskId to match the request's taskId. On network failure, every
 * mode except 4 falls back to the synced item.
 */
package com.tencent.rdelivery.reshub.fetch

import com.tencent.rdelivery.RDelivery
import com.tencent.rdelivery.data.RDeliveryData
import com.tencent.rdelivery.listener.MultiKeysReqResultListener
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.report.ErrorInfo

/**
 * 从 RDelivery 配置中心取资源配置（配置 key 即资源 ID）：getLatest 与指定任务的请求总是向服务端拉取，
 * 其余先用已同步到本地的配置
 */
internal class RDeliveryFetcher(
    val req: ResLoadRequest,
    private val rDelivery: RDelivery,
    val callback: FetcherCallback
) : ResConfigFetcher {

    override fun fetch() {
        if (req.mode == 1) {
            val cached = rDelivery.getRDeliveryDataByKey(req.resId).toResConfig()
            if (cached != null) {
                callback.onSuccess(cached)
                return
            }
        }
        // Only the requested key is fetched. The reply is still searched for the item whose key
        // equals the resource id.
        rDelivery.requestMultiRemoteData(listOf(req.resId), object : MultiKeysReqResultListener {
            override fun onSuccess(datas: List<RDeliveryData>?) {
                val data = datas?.firstOrNull { it.key == req.resId }
                val config = data.toResConfig()
                // A missing item and an item toResConfig cannot convert both end with 1004.
                if (config == null) {
                    callback.onError(ErrorInfo().apply {
                        errorCode = 1004
                        extraMessage = "No config of ${req.resId}"
                    })
                    return
                }
                // If the request has taskId 7 and the server returns taskId 5, the fetch fails
                // with 1004 even though a config exists.
                if (req.mode == 4 && config.taskId != req.taskId) {
                    callback.onError(ErrorInfo().apply {
                        errorCode = 1004
                        extraMessage = "Task ${req.taskId} of ${req.resId} not found, got ${config.taskId}"
                    })
                    return
                }
                callback.onSuccess(config)
            }

            override fun onFail(reason: String) {
                LogDebug.e(TAG, "Fetch ${req.resId} From RDelivery Failed: $reason")
                // 网络失败时退回到已同步的配置
                val cached = if (req.mode == 4) null else rDelivery.getRDeliveryDataByKey(req.resId).toResConfig()
                // Mode 4 never falls back, so a specific-task request fails with 1002 and the
                // server's reason on any network failure.
                if (cached != null) {
                    callback.onSuccess(cached)
                } else {
                    callback.onError(ErrorInfo().apply {
                        errorCode = 1002
                        extraMessage = reason
                    })
                }
            }
        })
    }

    companion object {
        private const val TAG = "ResHubRDeliveryFetcher"
    }
}
