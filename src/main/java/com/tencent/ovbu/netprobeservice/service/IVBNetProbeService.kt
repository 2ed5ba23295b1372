/*
 * probeWeakNet answers through its callback, while getNetType returns the NetType directly.
 */
package com.tencent.ovbu.netprobeservice.service

import com.tencent.netprobersdk.apmonitor.NetType

/**
 * 网络探针服务：弱网探测与当前网络类型。
 */
interface IVBNetProbeService {
    fun probeWeakNet(callBack: IVBNetProbeCallBack)

    fun getNetType(): NetType
}
