/*
 * Holds the outcome of a push registration: a success flag, a payload, and an optional flag, error
 * code and message.
 */
package com.tencent.bbg.push

data class PushServiceRegisterResult(
    val success: Boolean,
    val data: Any?,
    val flag: Int? = null,
    val errCode: Int? = null,
    val errMsg: String? = null,
)
