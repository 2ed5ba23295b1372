/*
 * Gets the resource config for a request, either from RDelivery or from the config server fetcher.
 * The config is stored on the request before the chain moves on, because the later processors end
 * the load when resConfig is null. The chain continues only from the fetcher's callback.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.fetch.FetcherCallback
import com.tencent.rdelivery.reshub.fetch.NewsServerFetcher
import com.tencent.rdelivery.reshub.fetch.RDeliveryFetcher
import com.tencent.rdelivery.reshub.report.ErrorInfo

/**
 * 拉取资源配置：使用 RDelivery 时从配置中心取，否则请求资源配置服务
 */
class FetchConfigProcessor : AbsProcessor() {

    override fun getPriority(): Int = FETCH_CONFIG_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        val callback = object : FetcherCallback {
            override fun onSuccess(resConfig: ResConfig) {
                req.resConfig = resConfig
                onProgress(STATUS_FETCH_CONFIG, req, null)
                chain.next(req)
            }

            override fun onError(error: ErrorInfo) {
                failChain(req, chain, error)
            }
        }
        val rDelivery = req.rDelivery
        // A request with useRDelivery set but a null rDelivery falls back to the server fetcher.
        val fetcher = if (req.useRDelivery && rDelivery != null) {
            RDeliveryFetcher(req, rDelivery, callback)
        } else {
            NewsServerFetcher(req, callback)
        }
        fetcher.fetch()
    }
}
