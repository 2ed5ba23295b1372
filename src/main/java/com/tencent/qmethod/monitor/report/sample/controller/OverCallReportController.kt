/*
 * Controller that never allows a report, whatever module, API or rule it is given.
 */
package com.tencent.qmethod.monitor.report.sample.controller

import com.tencent.qmethod.pandoraex.api.Rule

class OverCallReportController : AbsReportController() {
    override fun getName(): String {
        return "OverCallReportController"
    }

    override fun isNeedReport(module: String, apiName: String, rule: Rule): Boolean {
        // The answer is always false, while the token methods inherited from the base class still
        // work on their own.
        return false
    }

    companion object {
        private const val TAG = "OverCallReportController"
    }
}
