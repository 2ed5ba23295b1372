/*
 * Defines a high-frequency threshold as a call count within a time window.
 */
package com.tencent.qmethod.monitor.config

/**
 * 高频调用判定：[durationMillis] 毫秒内调用超过 [count] 次即为高频
 */
class HighFrequency(val durationMillis: Long, val count: Int) {

    companion object {
        // 60 秒内超过 10 次
        @JvmField
        val HIGH = HighFrequency(60 * 1000L, 10)
    }
}
