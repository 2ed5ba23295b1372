/*
 * Gson maps the shared retry settings from JSON: a list of error codes, each with a type string,
 * plus a backoff rule with up and down bases and a delay time.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import com.google.gson.annotations.SerializedName

/**
 * Only delayTime is non-nullable. Gson builds this class without its constructor, so a missing
 * delay_time reads as 0.
 */
data class UniCmdRetryCommonConfig(
    // 错误码配置
    @SerializedName("code")
    var codeConfig: List<UniCmdRetryCodeConfig>?,

    // 退避策略
    @SerializedName("rule")
    var backOffStrategy: UniCmdRetryBackOffStrategy?,
) {
    // 错误码配置
    data class UniCmdRetryCodeConfig(
        @SerializedName("error_code")
        var errorCode: Int?,
        @SerializedName("code_type")
        var errorType: String?,
    )
    // 退避策略
    data class UniCmdRetryBackOffStrategy(
        @SerializedName("up_base")
        var upBase: Float?,
        @SerializedName("down_base")
        var downBase: Float?,
        @SerializedName("delay_time")
        var delayTime: Int,
    )
}
