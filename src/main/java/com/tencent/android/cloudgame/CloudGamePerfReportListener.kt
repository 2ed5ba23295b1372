/*
 * Receives cloud game performance updates through ICloudGamePerfListener and passes each one on
 * for logging and reporting, keeping no state between calls.
 */
package com.tencent.android.cloudgame

import com.tencent.android.cloudgame.report.cgtdreport.CGTDReporter
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo
import com.tencent.bbg.api.yybcloudgame.ICloudGamePerfListener
import com.tencent.bbg.logger.Logger

/**
 * Shares the activity's tag so perf logs group with its other output.
 */
private const val TAG = "CloudGamePlayActivity"

/**
 * It holds no state, so one instance can be registered and reused.
 */
class CloudGamePerfReportListener : ICloudGamePerfListener {
    /**
     * Every perf update is logged at debug level and forwarded to CGTDReporter for reporting.
     */
    override fun onCloudGamePerfUpdate(perfInfo: CustomGmCgPlayPerfInfo) {
        // The toDetail text is built on every update, since Kotlin evaluates the template before
        // the call.
        Logger.d(TAG, "perf is ${perfInfo.toDetail()}")
        CGTDReporter.generateCGPerfInfo(perfInfo)
    }
}
