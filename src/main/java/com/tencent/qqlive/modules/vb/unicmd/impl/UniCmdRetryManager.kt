/*
 * Works out a per-API retry delay in milliseconds from the last recorded response code. The delay
 * grows exponentially while that code keeps matching a configured retry code, and shrinks once it
 * stops matching. Until initRetryConfig loads the per-API config, common config and white list,
 * every request gets a delay of 0. updateLastRequestCodeCache records response codes, and
 * getHitRetryCacheDelayTime reads them before a request. Both caches are keyed by the API string
 * from UniCmdStringUtil.getRequestApi, and both public cache methods are synchronized on this
 * object.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdStringUtil
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdRetryCommonConfig.UniCmdRetryBackOffStrategy
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdRetryCommonConfig.UniCmdRetryCodeConfig

internal object UniCmdRetryManager {

    private const val TAG = "UniCmdRetryManager"
    private const val MAX_REQUEST_TIMEOUT_MS = 1000L

    /**
     * Per-API config keyed by requestApi; when two entries share a requestApi, the later one
     * overwrites the earlier.
     */
    private var retryBizConfig: MutableMap<String, UniCmdRetryCommonConfig>? = null

    private var retryCommonConfig: UniCmdRetryCommonConfig? = null

    /**
     * A "*" entry matches every API.
     */
    private var retryWhiteList: List<String>? = null

    private var retryConfig: UniCmdRetryConfig? = null

    /**
     * Backoff state per API; an API is present only while its delay is non-zero.
     */
    private var retryHitInfoCache = HashMap<String, UniCmdRequestHitInfo>()

    /**
     * Last response code per API, kept only for APIs with biz config or a white-list match.
     */
    private var lastRequestCodeCache = HashMap<String, UniCmdResponseCode>()

    /**
     * Replaces the config fields but leaves both caches untouched, so backoff state from before
     * the call carries on.
     */
    fun initRetryConfig(retryConfig: UniCmdRetryConfig) {
        this.retryConfig = retryConfig
        retryBizConfig = LinkedHashMap<String, UniCmdRetryCommonConfig>().also { bizConfig ->
            retryConfig.bizConfig?.forEach {
                bizConfig[it.requestApi] = UniCmdRetryCommonConfig(it.codeConfig, it.backOffStrategy)
            }
        }
        retryCommonConfig = retryConfig.commonConfig
        retryWhiteList = retryConfig.whiteList
    }

    @Synchronized
    fun getHitRetryCacheDelayTime(uniCmdRequest: UniCmdRequest): Long {
        val requestMark = uniCmdRequest.requestMark
        val domain = uniCmdRequest.requestHttpExtra?.domain
        val requestApi = UniCmdStringUtil.getRequestApi(domain, requestMark)
        // This early return skips removeHitRequestCache, so cached state for the API survives
        // until it is configured again.
        if (isInvalidConfigData(requestApi)) {
            UniCmdLog.d(TAG, "isInValidConfigData requestApi: $requestApi")
            return 0
        }
        var isBizConfig = false
        var delayTime = 0L
        // Biz config takes priority: when it exists, the white-list branch is skipped even if the
        // API is also white-listed.
        if (isExistRetryBizConfig(requestApi)) {
            delayTime = getHitBizConfigDelayTime(requestApi, uniCmdRequest)
            isBizConfig = true
        }
        if (!isBizConfig && isExistWhiteList(requestApi)) {
            delayTime = getHitDefaultConfigDelayTime(requestApi, uniCmdRequest)
        }
        UniCmdLog.d(
            TAG,
            "requestApi: $requestApi"
                    + ", delayTime: " + delayTime
                    + ", isBizConfig: " + isBizConfig
                    + ", retryBizConfig: " + retryBizConfig
                    + ", whiteList: " + retryWhiteList
        )
        // A delay of 0 ends the backoff, clearing both caches so the next matching error starts
        // again from 1.
        removeHitRequestCache(delayTime, requestApi)
        return delayTime
    }

    private fun isInvalidConfigData(requestAPI: String): Boolean {
        // Invalid when the map is null or empty, or lacks the API.
        val bizInvalid: Boolean = retryBizConfig?.isNotEmpty() != true || !(retryBizConfig?.containsKey(requestAPI) ?: true)
        // Invalid when the list is null or empty, or holds neither "*" nor the API.
        val whiteInvalid: Boolean = retryWhiteList?.isNotEmpty() != true ||
                (retryWhiteList?.contains("*") == false && retryWhiteList?.contains(requestAPI) == false)
        return bizInvalid && whiteInvalid
    }

    private fun removeHitRequestCache(delayTime: Long, requestAPI: String) {
        if (delayTime == 0L && retryHitInfoCache.containsKey(requestAPI)) {
            retryHitInfoCache.remove(requestAPI)
            lastRequestCodeCache.remove(requestAPI)
        }
    }

    private fun getHitDefaultConfigDelayTime(requestAPI: String, uniCmdRequest: UniCmdRequest): Long {
        val config = retryCommonConfig
        val codeConfig = config?.codeConfig
        val strategyConfig = config?.backOffStrategy
        reportRetryInfo(uniCmdRequest, requestAPI)
        return retryBackoffHitStrategy(requestAPI, codeConfig, strategyConfig)
    }

    /**
     * Common codes and biz codes are merged, but the strategy comes only from the biz entry; when
     * that is null, the backoff methods use their defaults.
     */
    private fun getHitBizConfigDelayTime(requestAPI: String, uniCmdRequest: UniCmdRequest): Long {
        val defaultCodeConfig = retryCommonConfig?.codeConfig
        val bizConfig = retryBizConfig?.get(requestAPI)
        val bizCodeConfig = bizConfig?.codeConfig
        val strategyConfig = bizConfig?.backOffStrategy
        // The request is stamped with the last code before the delay is computed, even when the
        // result is 0.
        reportRetryInfo(uniCmdRequest, requestAPI)
        val codeConfig = ArrayList<UniCmdRetryCodeConfig>()
        defaultCodeConfig?.let { codeConfig.addAll(it) }
        bizCodeConfig?.let { codeConfig.addAll(it) }
        return retryBackoffHitStrategy(requestAPI, codeConfig, strategyConfig)
    }

    private fun retryBackoffHitStrategy(
        requestAPI: String,
        codeConfig: List<UniCmdRetryCodeConfig>?,
        strategyConfig: UniCmdRetryBackOffStrategy?
    ): Long {
        val lastRespCode = lastRequestCodeCache[requestAPI]
        val lastErrCode = lastRespCode?.errorCode
        val lastErrCodeType = lastRespCode?.errorType
        // A config entry matches only when its errorType is non-null and both code and type equal
        // the last response.
        val codeConfigHitList = codeConfig?.filter {
            val errCodeType = it.errorType
            it.errorCode == lastErrCode && errCodeType != null && errCodeType.equals(lastErrCodeType)
        }
        return when {
            // A match raises the delay; otherwise existing state decays it, and with no state the
            // delay stays 0.
            codeConfigHitList?.isNotEmpty() == true -> {
                val requestHitInfo = retryHitInfoCache[requestAPI] ?: UniCmdRequestHitInfo(0, 0, 0L)
                backoffUpStrategy(requestAPI, strategyConfig, requestHitInfo)
            }
            retryHitInfoCache.containsKey(requestAPI) -> {
                val requestHitInfo = retryHitInfoCache[requestAPI] ?: UniCmdRequestHitInfo(0, 0, 0L)
                backoffDownStrategy(requestAPI, strategyConfig, requestHitInfo)
            }
            else -> {
                UniCmdLog.d(TAG, "lastRequestCodeCache: $lastRequestCodeCache, retryHitInfoCache: $retryHitInfoCache")
                0
            }
        }
    }

    private fun reportRetryInfo(uniCmdRequest: UniCmdRequest, requestAPI: String) {
        val respCode = lastRequestCodeCache[requestAPI]
        uniCmdRequest.requestDelayCode = respCode?.errorCode
        uniCmdRequest.requestDelayCodeType = respCode?.errorType
    }

    private fun backoffUpStrategy(requestAPI: String, strategyConfig: UniCmdRetryBackOffStrategy?, hitInfo: UniCmdRequestHitInfo): Long {
        var upIndex = hitInfo.upIndex
        var delayTime = hitInfo.delayTime
        val upBase = strategyConfig?.upBase ?: 2f
        // The configured delayTime is multiplied by 1000 to give the cap, so the default 10 gives
        // a cap of 10000 ms.
        val maxDelayTime = (strategyConfig?.delayTime ?: 10) * 1000L
        // 首次命中时delayTime为0, 直接乘以upBase会一直为0, 所以先置为1
        var nextDelayTime = if (delayTime == 0L && upIndex == 0) 1L else (delayTime * upBase).toLong()
        upIndex += 1
        hitInfo.upIndex = upIndex
        if (nextDelayTime > maxDelayTime) {
            nextDelayTime = maxDelayTime
        }
        hitInfo.delayTime = nextDelayTime
        // Any rise restarts the down-sequence count.
        if (hitInfo.downIndex != 0) {
            hitInfo.downIndex = 0
        }
        updateRetryHitInfoCache(requestAPI, hitInfo)
        return hitInfo.delayTime
    }

    private fun backoffDownStrategy(requestAPI: String, strategyConfig: UniCmdRetryBackOffStrategy?, hitInfo: UniCmdRequestHitInfo): Long {
        var downIndex = hitInfo.downIndex
        val lastDelayTime = hitInfo.delayTime
        val downBase = strategyConfig?.downBase ?: 2f
        val maxDelayTime = (strategyConfig?.delayTime ?: 10) * 1000L
        // Float division truncated to Long. With downBase 2, 8 ms falls to 4, 2, 1 and then 0, and 0
        // clears the cache in getHitRetryCacheDelayTime.
        val nextDelayTime = lastDelayTime / downBase
        downIndex += 1
        hitInfo.downIndex = downIndex
        // Division only shrinks the value, so this cap matters only when downBase is below 1.
        if (nextDelayTime > maxDelayTime) {
            hitInfo.delayTime = maxDelayTime
        } else {
            hitInfo.delayTime = nextDelayTime.toLong()
        }
        if (hitInfo.upIndex != 0) {
            hitInfo.upIndex = 0
        }
        updateRetryHitInfoCache(requestAPI, hitInfo)
        return hitInfo.delayTime
    }

    private fun updateRetryHitInfoCache(requestAPI: String, hitInfo: UniCmdRequestHitInfo) {
        retryHitInfoCache[requestAPI] = hitInfo
    }

    /**
     * The stored code is overwritten on each call and stays until removeHitRequestCache drops it.
     */
    @Synchronized
    fun updateLastRequestCodeCache(requestAPI: String, respCode: UniCmdResponseCode) {
        if (isExistRetryBizConfig(requestAPI) || isExistWhiteList(requestAPI)) {
            lastRequestCodeCache[requestAPI] = respCode
        }
    }

    private fun isExistWhiteList(requestAPI: String): Boolean {
        return retryWhiteList?.contains("*") == true
                || retryWhiteList?.contains(requestAPI) == true
    }

    private fun isExistRetryBizConfig(requestAPI: String): Boolean {
        return retryBizConfig?.containsKey(requestAPI) == true
    }
}
