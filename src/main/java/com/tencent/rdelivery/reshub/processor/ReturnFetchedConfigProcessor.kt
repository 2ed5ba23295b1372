/*
 * Final step of the fetch-config chain. It hands the fetched config, or null after reporting error
 * code 1004, to the callback of each request found by findAndRemoveAllOnGoingRequests. Then it
 * ends the chain instead of calling next.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.core.findAndRemoveAllOnGoingRequests
import com.tencent.rdelivery.reshub.report.ErrorInfo
import com.tencent.rdelivery.reshub.util.doUserCompleteCallback

/**
 * 返回已拉取到的配置
 */
class ReturnFetchedConfigProcessor : AbsProcessor() {

    override fun getPriority(): Int = RETURN_CONFIG_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        req.resConfig?.let {
            onProgress(1, req, null)
            //清空local
            it.local = ""
            finishFetch(req, it, chain)
        } ?: run {
            onFetchConfigEmpty(req)
            // With a null config, the callbacks get a false success flag.
            finishFetch(req, null, chain)
        }
    }

    /**
     * 完成配置拉取过程
     */
    private fun finishFetch(req: ResLoadRequest, resConfig: ResConfig?, chain: ProcessorChain) {
        // Removing the collected requests means each one is called back only here; requests
        // without an innerCallback are skipped.
        val requests = findAndRemoveAllOnGoingRequests(req)
        requests.forEach { innerReq ->
            innerReq.innerCallback?.let { callback ->
                callback.doUserCompleteCallback(
                    resConfig != null,
                    resConfig
                )
            }
        }
        // end() is called instead of next(), so no later processor in this chain runs.
        chain.end()
    }

    private fun onFetchConfigEmpty(req: ResLoadRequest) {
        val info = ErrorInfo()
        info.errorCode = 1004
        onProgress(1, req, info)
    }
}
