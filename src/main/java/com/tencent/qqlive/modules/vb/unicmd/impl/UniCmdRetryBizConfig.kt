/*
 * Retry settings for one request api, read by Gson from the JSON keys api, code and rule; the code
 * list and the backoff strategy are both nullable.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import com.google.gson.annotations.SerializedName

data class UniCmdRetryBizConfig(
  @SerializedName("api")
  var requestApi: String,
  @SerializedName("code")
  var codeConfig: List<UniCmdRetryCommonConfig.UniCmdRetryCodeConfig>?,
  @SerializedName("rule")
  var backOffStrategy: UniCmdRetryCommonConfig.UniCmdRetryBackOffStrategy?,
) {
  override fun toString(): String {
    return "UniCmdRetryBizConfig(requestApi='$requestApi', codeConfig=$codeConfig, backOffStrategy=$backOffStrategy)"
  }
}
