/*
 * Registered with RAFT as the probe service. Building it sets up logging and starts the probe SDK.
 * After that, callers can run a weak-network probe, whose result arrives asynchronously as a
 * return code, or read the current network type.
 */
package com.tencent.ovbu.netprobeservice.service

import com.tencent.netprobersdk.IProbeCallback
import com.tencent.netprobersdk.IProbeResult
import com.tencent.netprobersdk.NetProberApi
import com.tencent.netprobersdk.NetProberLogger
import com.tencent.netprobersdk.NetProberParamException
import com.tencent.netprobersdk.apmonitor.ApMonitor
import com.tencent.netprobersdk.apmonitor.NetType
import com.tencent.netprobersdk.common.ProbeRequest
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode
import com.tencent.ovbu.netprobeservice.impl.internal.VBNetProbeLogger
import com.tencent.ovbu.netprobeservice.impl.output.VBNetProbeInitTask
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

@RServiceImpl(bindInterface = IVBNetProbeService::class)
internal class VBNetProbeServiceImpl @Throws(NetProberParamException::class) constructor() : IVBNetProbeService {

    init {
        NetProberLogger.i("VBNetProbeServiceImpl", "init start")
        // If the default getter lookup throws any exception, the getter registered under the name
        // inner is used instead.
        val getter: IVBNetProbeInitConfigGetter = try {
            RAFT.get(IVBNetProbeInitConfigGetter::class.java)
        } catch (e: Exception) {
            NetProberLogger.i("VBNetProbeServiceImpl", "use inner config impl, err:${e.javaClass.name}")
            RAFT.get(IVBNetProbeInitConfigGetter::class.java, "inner")
        }
        // Must run before initSdk so the adapter given to the SDK already forwards to the
        // configured logger. Later constructions keep the first config.
        VBNetProbeInitTask.init(getter.getNetProbeInitConfig())
        NetProberApi.initSdk(RAFT.getContext(), 1, "", VBNetProbeLogger)
        NetProberLogger.i("VBNetProbeServiceImpl", "init finish")
    }

    override fun probeWeakNet(callBack: IVBNetProbeCallBack) {
        NetProberApi.getNetProber()
            .asynProbe(ProbeRequest.builder().build(), object : IProbeCallback {
                override fun onProbeFinish(request: ProbeRequest?, result: IProbeResult?) {
                    // 无结果时回传默认错误码
                    callBack.onProbeFinish(probeRetCode = result?.retCode ?: ProbeRetCode.PRC_SDK_DEFAULT)
                }
            })
    }

    override fun getNetType(): NetType {
        return ApMonitor.getNetType()
    }

}
