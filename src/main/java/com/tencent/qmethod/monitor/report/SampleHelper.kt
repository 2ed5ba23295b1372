/*
 * Decides whether reports go out. Rate sampling draws a random number; question reports are
 * limited per day through LimitFreqUtil counts stored under keys built from the call's details.
 */
package com.tencent.qmethod.monitor.report

import com.tencent.qmethod.monitor.base.util.LimitFreqUtil
import kotlin.random.Random

/**
 * 采样: whether a report is sampled at a rate, and whether a question (log) report of one rule may
 * still go out today.
 */
object SampleHelper {

    /**
     * Each scene, module, api and strategy gets this many question reports a day.
     */
    private const val QUESTION_REPORT_LIMIT_PER_DAY = 1

    /**
     * True with the given probability; 1.0 always samples, 0 or less never.
     */
    fun sampleIt(rate: Double): Boolean {
        // nextDouble is in [0, 1). Example: a rate of 0.3 passes about 30% of the time, and any
        // rate above 1 always passes.
        return rate > 0 && Random.nextDouble() < rate
    }

    fun canReport(scene: String?, module: String, apiName: String, strategy: String?): Boolean {
        // Parts are joined with no separator, and a null scene or strategy adds the text "null".
        // Example: module m, API f, scene null, strategy s gives the prefix plus "mfnulls".
        val key = LimitFreqUtil.KEY_QUESTION_REPORT + module + apiName + scene + strategy
        if (LimitFreqUtil.isLimit(LimitFreqUtil.TYPE_TODAY, key, QUESTION_REPORT_LIMIT_PER_DAY)) {
            return false
        }
        // Passing the check also counts it, so the next call with the same key that day is
        // refused.
        LimitFreqUtil.recordCall(LimitFreqUtil.TYPE_TODAY, key)
        return true
    }
}
