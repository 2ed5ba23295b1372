/*
 * Carries one payment outcome for PayReporter; an unset cost time stays Long.MIN_VALUE, and an
 * unset order or result field stays null.
 */
package com.tencent.bbg.midas.report

data class PayResult(
    val orderId: String? = null,
    val gradeId: String,
    val bbgUid: String,
    val payChannel: String,
    val payResultCode: Int? = null,
    val payResultMsg: String? = null,
    val getOrderInfoCostTime: Long = Long.MIN_VALUE,
    val costTime: Long = Long.MIN_VALUE
)
