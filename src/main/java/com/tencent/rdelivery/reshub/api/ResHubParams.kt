package com.tencent.rdelivery.reshub.api

/**
 * ResHub 全局参数
 */
data class ResHubParams(
    val appVersion: String? = "",
    val deviceId: String = "",
    val isDebug: Boolean = false,
    val extraParams: Map<String, String> = emptyMap(),
    val isRdmTest: Boolean = false,
    val variantMap: Map<String, String> = emptyMap()
)
