/*
 * Adapts the network probe service from RAFT to the unicmd probe interface. getNetType returns the
 * numeric value of the current network type, and probe runs a weak-network check and hands its
 * result code and weak-net verdict to the caller's callback.
 */
package com.tencent.qqlive.modules.vb.unicmd.service

import com.tencent.ovbu.netprobeservice.service.IVBNetProbeService
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode
import com.tencent.ovbu.netprobeservice.service.IVBNetProbeCallBack
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdNetProbeCallback
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdNetProbeProxy
import com.tencent.raft.raftframework.RAFT

/**
 * 默认网络探测代理实现。
 */
class UniCmdNetProbeProxyDefault : IUniCmdNetProbeProxy {
    private val netProbeService by lazy {
        RAFT.get(IVBNetProbeService::class.java)
    }

    override fun getNetType(): Int {
        return netProbeService.getNetType().typeValue
    }

    /**
     * The scene argument is not passed on, so every call runs the same weak-net probe.
     */
    override fun probe(scene: String, callback: IUniCmdNetProbeCallback) {
        netProbeService.probeWeakNet(object : IVBNetProbeCallBack {
            override fun onProbeFinish(probeRetCode: ProbeRetCode) {
                // Only the numeric code and the weak-net flag are kept from the probe result.
                callback.onProbeFinish(probeRetCode.code, probeRetCode.isDecidedWeakNet)
            }
        })
    }
}
