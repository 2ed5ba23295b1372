/*
 * Sets up the UniCmd modules once from a UniCmdInitConfig, with a synchronized flag that makes
 * repeated calls only log a warning. Logging is set up first, then base info, reporting, executor,
 * tab config, net probing, solution selection, app state and Tps. Retry settings are read from the
 * tab config proxy only after that proxy has been set.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

/**
 *  @Description UniCmd初始化任务
 */
object UniCmdInitTask {

    private var initFinish = false

    /**
     * Reads UniCmdTimeUtil.initTime when this object is first loaded, before any init call.
     */
    init {
        UniCmdTimeUtil.initTime
    }

    /**
     * 初始化函数，用于配置UniCmd系统的各种参数和组件。
     * @param uniCmdInitConfig 初始化配置对象，包含了UniCmd系统各个模块所需的配置参数。
     */
    @JvmStatic
    @Synchronized
    fun init(uniCmdInitConfig: UniCmdInitConfig) {
        // The warning goes to the log proxy set by the first call.
        if (initFinish) {
            UniCmdLog.w("UniCmdInitTask", "UniCmdInitTask init already")
            return
        }
        val initCost = UniCmdTimeUtil.getCurTime()

        // 初始化日志模块
        UniCmdLog.initLog(uniCmdInitConfig.logProxy)
        // 初始化平台相关信息
        UniCmdBaseInfo.initBaseInfo(uniCmdInitConfig)
        // 初始化上报模块
        UniCmdReporter.initReporter(uniCmdInitConfig.reportProxy)
        // 初始化UniCmd的执行器
        UniCmdExecutor.initExecutor(uniCmdInitConfig.executorProxy)
        // 初始化拉取动态Tab配置代理
        UniCmdTabConfigProxy.initTabConfigProxy(uniCmdInitConfig.tabConfigProxy)
        // 初始化网络探测代理
        UniCmdNetProbeProxy.initNetProbeProxy(uniCmdInitConfig.netProbeProxy)
        // 初始化发包方案选择器
        UniCmdSolutionSelector.initSolutionSelector(uniCmdInitConfig)
        // 初始化应用状态代理
        UniCmdAppStateProxy.initAppStateProxy(uniCmdInitConfig.appStateProxy)
        // 初始化Tps代理
        UniCmdTpsProxy.initTpsProxy(uniCmdInitConfig.tpsProxy)

        // 初始化重试机制相关配置
        val backOffConfig = UniCmdTabConfigProxy.getBackOffConfig()
        UniCmdRetryManager.initRetryConfig(backOffConfig)

        // The flag is set only after every step; if a step throws, a later call runs all steps
        // again.
        initFinish = true
        UniCmdLog.i("UniCmdInitTask", "UniCmdInitTask init cost:" + UniCmdTimeUtil.getElapsedTimeFrom(initCost) + "ms")
    }

    @JvmStatic
    @Synchronized
    fun isInitFinish(): Boolean = initFinish

}
