/*
 * Starts UniCmd by building a config from a new UniCmdInitConfigImpl and passing it to
 * UniCmdInitTask.init.
 */
package com.tencent.bbg.raft.network

import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdInitTask

/**
 * UniCmd配置
 *
 * 通过 UniCmdInitConfig 配置初始化任务
 */
object UniCmdServiceConfig {
    @JvmStatic
    fun initUniCmdService() {
        UniCmdInitTask.init(UniCmdInitConfigImpl().getUniCmdInitConfig())
    }
}
