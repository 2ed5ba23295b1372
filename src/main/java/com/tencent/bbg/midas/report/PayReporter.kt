/*
 * Sends a PayResult to VideoReport as one pay-result event, after copying its fields into a fresh
 * key-to-value map; nothing is kept between calls.
 */
package com.tencent.bbg.midas.report

import com.tencent.qqlive.module.videoreport.VideoReport

object PayReporter {
    fun reportPayResult(payResult: PayResult) {
        VideoReport.reportEvent(
            PayReportConstant.EVENT_PAY_RESULT, fillPayResultInfo(payResult)
        )
    }

    private fun fillPayResultInfo(payResult: PayResult): Map<String, Any?> {
        // Null fields stay as null values, and cost times that were never set are sent as
        // Long.MIN_VALUE, so every key is always present.
        val paramsMap: Map<String, Any?> = mapOf(
            PayReportConstant.ORDER_ID to payResult.orderId,
            PayReportConstant.GRADE_ID to payResult.gradeId,
            PayReportConstant.BBGTD_ACCOUNT_VUID to payResult.bbgUid,
            PayReportConstant.PAY_CHANNEL to payResult.payChannel,
            PayReportConstant.PAY_RESULT_CODE to payResult.payResultCode,
            PayReportConstant.PAY_RESULT_MSG to payResult.payResultMsg,
            "cost_time" to payResult.costTime,
            PayReportConstant.PAY_GET_ORDER_INFO_COST_TIME to payResult.getOrderInfoCostTime
        )
        return paramsMap
    }
}
