/*
 * Controller that hands the report decision to SampleHelper.canReport, passing the rule's scene
 * and strategy together with the module and API name.
 */
package com.tencent.qmethod.monitor.report.sample.controller

import com.tencent.qmethod.monitor.report.SampleHelper
import com.tencent.qmethod.pandoraex.api.Rule

class QuestionReportController : AbsReportController() {
    override fun getName(): String {
        return "QuestionReportController"
    }

    override fun isNeedReport(
            module: String,
            apiName: String,
            rule: Rule
    ): Boolean {
        // Argument order differs from this method's own: scene comes first, then module, apiName
        // and strategy.
        return SampleHelper.canReport(
                rule.scene,
                module,
                apiName,
                rule.strategy
        )
    }

    companion object {
        private const val TAG = "QuestionReportController"
    }
}
