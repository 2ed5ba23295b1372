/*
 * Returns a VBNetProbeInitConfig, which cannot be null because the Kotlin return type is
 * non-nullable.
 */
package com.tencent.ovbu.netprobeservice.service

import com.tencent.ovbu.netprobeservice.impl.output.VBNetProbeInitConfig

/**
 * 由业务提供网络探针的初始化配置。
 */
interface IVBNetProbeInitConfigGetter {
    fun getNetProbeInitConfig(): VBNetProbeInitConfig
}
