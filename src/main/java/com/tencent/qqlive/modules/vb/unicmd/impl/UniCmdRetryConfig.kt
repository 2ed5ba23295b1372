/*
 * Top-level retry settings for Gson: per-business entries, the shared common config and a
 * whitelist of strings.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import com.google.gson.annotations.SerializedName

/**
 * Each field is null when its key is absent.
 */
data class UniCmdRetryConfig (
    // 各个业务下的配置
    @SerializedName("biz")
    var bizConfig: List<UniCmdRetryBizConfig>? = null,

    // 通用的配置
    @SerializedName("common")
    var commonConfig: UniCmdRetryCommonConfig? = null,

    // 重传白名单
    @SerializedName("whitelist")
    var whiteList: List<String>? = null,
)
