/*
 * Report controller that hands the decision to the API-invoke sampler.
 */
package com.tencent.qmethod.monitor.report.sample.controller

import com.tencent.qmethod.monitor.report.api.ApiInvokeSample
import com.tencent.qmethod.pandoraex.api.Rule

class APIInvokeReportController : AbsReportController() {
    override fun getName(): String {
        return "APIInvokeReportController"
    }

    override fun isNeedReport(module: String, apiName: String, rule: Rule): Boolean {
        // Only apiName is passed to the sampler, so module and rule have no effect on whether this
        // controller allows a report.
        return ApiInvokeSample.enableApiSample(apiName)
    }

    companion object {
        private const val TAG = "APIInvokeReportController"
    }

}
