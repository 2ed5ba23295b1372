package com.tencent.qqlive.modules.vb.unicmd.impl

/**
 *  @Description UniCmd Wns代理解决方案初始化配置
 */
data class UniCmdInitWnsConfig(
    // 是否开启WNS协议代理解决方案
    val enableWnsSolution: Boolean = false,
    // WNS协议请求代理
    val wnsSolutionProxy: IUniCmdSolutionProxy? = null
)
