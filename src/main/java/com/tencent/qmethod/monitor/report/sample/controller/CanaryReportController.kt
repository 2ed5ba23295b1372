/*
 * Controller that allows a report whenever ComplianceCanary.needReport returns true.
 */
package com.tencent.qmethod.monitor.report.sample.controller

import com.tencent.qmethod.canary.ComplianceCanary
import com.tencent.qmethod.pandoraex.api.Rule

/**
 * 金丝雀Controller
 *
 */
class CanaryReportController : AbsReportController() {
    override fun getName(): String {
        return "CanaryReportController"
    }

    override fun isNeedReport(
            module: String,
            apiName: String,
            rule: Rule
    ): Boolean {
        // module, apiName and rule are all ignored, so the answer is the same for every API as
        // long as needReport returns the same value.
        return ComplianceCanary.needReport()
    }

    companion object {
        private const val TAG = "CanaryReportController"
    }
}
