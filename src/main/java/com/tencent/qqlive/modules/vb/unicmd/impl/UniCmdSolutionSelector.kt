/*
 * Holds which transport proxies, HTTP and WNS, are enabled and hands one out per request. HTTP is
 * preferred; WNS is used only when HTTP is off. initSolutionSelector must run first: it validates
 * the config and fills the fields, and the fields are plain unsynchronized state.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest

internal object UniCmdSolutionSelector {

    private const val TAG = "UniCmdSolutionSelector"

    private var enableHttpSolution = false

    private var httpSolutionProxy: IUniCmdSolutionProxy? = null

    private var enableWnsSolution = false

    private var wnsSolutionProxy: IUniCmdSolutionProxy? = null

    /**
     * Throws IllegalArgumentException when an enabled transport has no proxy or when neither
     * transport is enabled. An HTTP failure throws before the WNS fields are touched.
     */
    fun initSolutionSelector(uniCmdInitConfig: UniCmdInitConfig) {
        UniCmdLog.i(TAG, "initSolution:$uniCmdInitConfig")
        enableHttpSolution = uniCmdInitConfig.initHttpConfig?.enableHttpSolution ?: false
        if (enableHttpSolution) {
            // A proxy field is only set when its flag is on, so on a repeat call a disabled
            // transport keeps its old proxy. The getters below therefore check the flag.
            httpSolutionProxy = uniCmdInitConfig.initHttpConfig?.httpSolutionProxy
            if (httpSolutionProxy == null) {
                throw IllegalArgumentException("UniCmdInitTask init failed: no httpSolutionProxy")
            }
        }
        enableWnsSolution = uniCmdInitConfig.initWnsConfig?.enableWnsSolution ?: false
        if (enableWnsSolution) {
            wnsSolutionProxy = uniCmdInitConfig.initWnsConfig?.wnsSolutionProxy
            if (wnsSolutionProxy == null) {
                throw IllegalArgumentException("UniCmdInitTask init failed: no wnsSolutionProxy")
            }
        }
        if (!enableHttpSolution && !enableWnsSolution) {
            throw IllegalArgumentException("UniCmdInitTask init failed: http or wns, pick one at least")
        }
    }

    fun isEnableHttpSolution(): Boolean {
        return enableHttpSolution
    }

    fun getHttpSolutionProxy(): IUniCmdSolutionProxy? {
        return if (isEnableHttpSolution()) {
            httpSolutionProxy
        } else {
            null
        }
    }

    fun isEnableWnsSolution(): Boolean {
        return enableWnsSolution
    }

    fun getWnsSolutionProxy(): IUniCmdSolutionProxy? {
        return if (isEnableWnsSolution()) {
            wnsSolutionProxy
        } else {
            null
        }
    }

    /**
     * 选择一种方案, 优先返回http方案, http未启用时返回wns方案
     */
    fun getSolution(request: UniCmdRequest): IUniCmdSolutionProxy {
        // Falls back to the WNS proxy when HTTP is disabled; throws NullPointerException only
        // when neither proxy is available.
        return getHttpSolutionProxy() ?: getWnsSolutionProxy()!!
    }
}
