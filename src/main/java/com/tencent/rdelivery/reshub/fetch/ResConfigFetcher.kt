/*
 * Separates config sources from their users: fetch starts the lookup, and the outcome arrives
 * through a FetcherCallback as either a ResConfig or an ErrorInfo.
 */
package com.tencent.rdelivery.reshub.fetch

import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.report.ErrorInfo

/**
 * 资源配置的来源
 */
interface ResConfigFetcher {
    fun fetch()
}

interface FetcherCallback {
    fun onSuccess(resConfig: ResConfig)

    fun onError(error: ErrorInfo)
}
