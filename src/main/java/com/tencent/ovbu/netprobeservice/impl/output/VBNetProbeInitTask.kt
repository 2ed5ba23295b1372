/*
 * Runs one-time setup that installs the configured logger into the probe log adapter. Later init
 * calls are ignored, and both methods lock on this object.
 */
package com.tencent.ovbu.netprobeservice.impl.output

import com.tencent.ovbu.netprobeservice.impl.internal.VBNetProbeLogger

/**
 * 外部无需引用，VBNetProbeService 内部方法调用
 */
object VBNetProbeInitTask {

    private var initFinish = false

    @Synchronized
    fun init(netProbeInitConfig: VBNetProbeInitConfig) {
        if (initFinish) {
            return
        }
        VBNetProbeLogger.init(netProbeInitConfig.logger)
        initFinish = true
    }

    @Synchronized
    fun isInitFinish(): Boolean {
        return initFinish
    }

}
