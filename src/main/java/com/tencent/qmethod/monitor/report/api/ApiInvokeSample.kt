/*
 * Lets each API's invocation be sampled once per day, tracked by LimitFreqUtil.
 */
package com.tencent.qmethod.monitor.report.api

import com.tencent.qmethod.monitor.base.util.LimitFreqUtil

/**
 * API 调用采样: each api's invocation is sampled for report once a day.
 */
object ApiInvokeSample {

    private const val KEY_API_INVOKE_SAMPLE = "KEY_API_INVOKE_SAMPLE_"

    fun enableApiSample(apiName: String): Boolean {
        // The key is per API name, so different APIs are limited separately.
        val key = KEY_API_INVOKE_SAMPLE + apiName
        if (LimitFreqUtil.isLimit(LimitFreqUtil.TYPE_TODAY, key)) {
            return false
        }
        // The first call of the day returns true and records itself; later calls return false
        // until the day changes.
        LimitFreqUtil.recordCall(LimitFreqUtil.TYPE_TODAY, key)
        return true
    }
}
