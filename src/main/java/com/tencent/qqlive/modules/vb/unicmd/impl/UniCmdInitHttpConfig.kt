package com.tencent.qqlive.modules.vb.unicmd.impl

import com.tencent.qqlive.modules.vb.unicmd.service.UniCmdHttpSolutionDefault

/**
 *  @Description UniCmd Http代理解决方案初始化配置
 */
data class UniCmdInitHttpConfig(
    // 是否开启Http协议代理解决方案
    val enableHttpSolution: Boolean = false,
    // HTTP协议请求代理
    val httpSolutionProxy: IUniCmdSolutionProxy? = UniCmdHttpSolutionDefault()
)
