package com.tencent.bbg.raft.network

import com.tencent.ovbu.netprobeservice.impl.output.VBNetProbeInitConfig
import com.tencent.ovbu.netprobeservice.service.IVBNetProbeInitConfigGetter
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * 网络探针服务初始化配置
 */
@RServiceImpl(bindInterface = IVBNetProbeInitConfigGetter::class)
class VBNetProbeInitConfigGetterImpl : IVBNetProbeInitConfigGetter {
    /**
     * A default config is created on every call.
     */
    override fun getNetProbeInitConfig(): VBNetProbeInitConfig {
        return VBNetProbeInitConfig()
    }
}
