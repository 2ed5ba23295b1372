/*
 * Contract for sending one report; the optional callback learns whether the report was cached,
 * sent or failed, with codes and the report's strategy.
 */
package com.tencent.rmonitor.base.reporter

import com.tencent.rmonitor.base.reporter.data.ReportData

interface IReporter {

    interface ReportCallback {
        fun onCached()

        fun onSuccess(errorCode: Int, reportStrategy: Int)

        fun onFailure(errorCode: Int, errorMsg: String, resultCache: Int, reportStrategy: Int)
    }

    fun reportNow(reportData: ReportData, callback: ReportCallback?): Boolean
}
