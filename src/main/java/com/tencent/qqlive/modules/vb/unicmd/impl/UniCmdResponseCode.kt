/*
 * Mutable holder for an error code and a nullable error type, defaulting to 0 and an empty string.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

/**
 * 前置回包错误码信息
 */
data class UniCmdResponseCode(
  var errorCode: Int = 0,
  var errorType: String? = ""
) {
  override fun toString(): String {
    return "UniCmdResponseCode(errorCode=$errorCode, errorType='$errorType')"
  }
}
