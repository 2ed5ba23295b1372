package com.tencent.qqlive.modules.vb.unicmd.impl

import com.tencent.qqlive.modules.vb.unicmd.service.UniCmdAppStateProxyDefault
import com.tencent.qqlive.modules.vb.unicmd.service.UniCmdExecutorProxyDefault
import com.tencent.qqlive.modules.vb.unicmd.service.UniCmdLogProxyDefault
import com.tencent.qqlive.modules.vb.unicmd.service.UniCmdNetProbeProxyDefault
import com.tencent.qqlive.modules.vb.unicmd.service.UniCmdPlatformInfoProxyDefault

/**
 *  @Description UniCmd初始化配置
 */
data class UniCmdInitConfig(

    // UniCmd Http代理解决方案初始化配置
    val initHttpConfig: UniCmdInitHttpConfig? = null,
    // UniCmd Wns代理解决方案初始化配置
    val initWnsConfig: UniCmdInitWnsConfig? = null,

    val reportProxy: IUniCmdReportProxy? = null,
    val tabConfigProxy: IUniCmdTabConfigProxy? = null,
    val logProxy: IUniCmdLogProxy? = UniCmdLogProxyDefault(),
    val executorProxy: IUniCmdExecutorProxy? = UniCmdExecutorProxyDefault(),
    val netProbeProxy: IUniCmdNetProbeProxy? = UniCmdNetProbeProxyDefault(),
    val platformInfoProxy: IUniCmdPlatformInfoProxy? = UniCmdPlatformInfoProxyDefault(),
    val appStateProxy: IUniCmdAppStateProxy? = UniCmdAppStateProxyDefault(),
    val tpsProxy: IUniCmdTpsProxy? = null,
)
