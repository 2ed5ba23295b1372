/*
 * Holds the event name and the parameter keys under which PayReporter places each PayResult field
 * before it reports the payment event.
 */
package com.tencent.bbg.midas.report

object PayReportConstant {
    const val EVENT_PAY_RESULT = "event_pay_result"

    const val ORDER_ID = "order_id"
    const val GRADE_ID = "grade_id"
    const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"
    const val PAY_CHANNEL = "pay_channel"
    const val PAY_RESULT_CODE = "pay_result_code"
    const val PAY_RESULT_MSG = "pay_result_msg"
    const val PAY_GET_ORDER_INFO_COST_TIME = "pay_get_order_info_cost_time"
}
