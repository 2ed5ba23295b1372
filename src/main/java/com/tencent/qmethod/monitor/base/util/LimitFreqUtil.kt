/*
 * Routes frequency-limit checks, call records and rollbacks to a shared counting strategy picked
 * by an integer type and keyed by a caller's string. Each public method looks the strategy up
 * again, so callers must pass the same type and key to isLimit, recordCall and rollBackCall for
 * the counts to match.
 */
package com.tencent.qmethod.monitor.base.util

import android.annotation.SuppressLint
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.utils.CountPerDayStrategy
import com.tencent.qmethod.monitor.utils.CountRecent24HoursStrategy
import com.tencent.qmethod.monitor.utils.Strategy
import com.tencent.qmethod.pandoraex.core.collector.utils.AppUtil

/**
 * 限制频率
 */
object LimitFreqUtil {
    /**
     * log上报频率限制
     */
    const val KEY_QUESTION_REPORT = "KEY_QUESTION_REPORT_"

    /**
     * 拉取调度策略频率限制
     */
    const val KEY_PULL_CONFIG = "PULL_CONFIG"

    /**
     * 限制错误日志上报的频率
     */
    const val KEY_AUTO_REPORT = "KEY_AUTO_REPORT"

    /**
     * 限制下载上报频率
     */
    const val KEY_DOWNLOAD_REPORT = "KEY_DOWNLOAD_REPORT"

    /**
     * 限制DAU日活上报频率
     */
    const val KEY_DAU_REPORT = "KEY_DAU_REPORT"


    /**
     * Selects CountPerDayStrategy; any type other than 1 or 2 falls back to the inline strategy
     * below.
     */
    const val TYPE_TODAY = 1

    const val TYPE_RECENT_24_HOURS = 2

    /**
     * 满足频率要求返回true
     */
    @SuppressLint("EBA")
    fun isLimit(strategyType: Int, key: String, limit: Int = 1): Boolean {
        // The limit defaults to 1 and the result comes straight from the chosen strategy, so type
        // 3, for example, always yields true.
        val limitHelper = getLimitStrategyByType(strategyType)
        return limitHelper.isLimit(key, limit)
    }

    /**
     * 调用一次
     */
    fun recordCall(strategyType: Int, key: String) {
        val limitHelper = getLimitStrategyByType(strategyType)
        limitHelper.record(key)
    }

    /**
     * 回退一次调用
     */
    fun rollBackCall(strategyType: Int, key: String) {
        val limitHelper = getLimitStrategyByType(strategyType)
        limitHelper.rollBack(key)
    }

    @SuppressLint("EBA")
    private fun getLimitStrategyByType(strategyType: Int): Strategy {
        return when (strategyType) {
            TYPE_TODAY -> {
                CountPerDayStrategy
            }
            TYPE_RECENT_24_HOURS -> {
                CountRecent24HoursStrategy
            }
            else -> {
                // Unknown types get a fresh object on each call: isLimit always returns true, and
                // record returns false without storing anything.
                object : Strategy {
                    override fun isLimit(key: String, limitCount: Int) = true

                    override fun record(key: String) = false
                }
            }
        }
    }

    private fun isMainProcess() = AppUtil.isMainProcess(PMonitor.config.context)
}
