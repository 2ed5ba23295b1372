/*
 * Entry point for unified command requests. It is a lazily built singleton that refuses to be
 * created until UniCmdInitTask reports that initialisation has finished. Sends go through a
 * solution that UniCmdSolutionSelector picks for each request. Cancels and environment switches go
 * to both the HTTP and the WNS proxies, so whichever proxy holds the request receives them.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import com.tencent.qqlive.modules.vb.unicmd.export.IUniCmdCallBack
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdServerEnv
import kotlin.LazyThreadSafetyMode

/**
 * 唯一协议调用类
 */
internal class UniCmdMgr private constructor() {

    companion object {
        /**
         * With SYNCHRONIZED the constructor and its init check run once, on first access. If that
         * first construction throws, the lazy keeps no value and the next access tries again.
         */
        val INSTANCE: UniCmdMgr by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UniCmdMgr()
        }
    }

    init {
        UniCmdLog.i("UniCmdMgr", "UniCmdMgr init")
        // Reading INSTANCE before UniCmdInitTask has finished throws IllegalArgumentException.
        if (!UniCmdInitTask.isInitFinish()) {
            throw IllegalArgumentException("UniCmdInitTask not init")
        }
    }

    /**
     * 生成唯一协议的请求ID
     */
    fun genRequestId(): Int {
        // Returns 0 when no HTTP proxy is available, so callers must treat 0 as "no id".
        return UniCmdSolutionSelector.getHttpSolutionProxy()?.genRequestId() ?: 0
    }

    /**
     * 发送唯一协议请求
     */
    fun sendCmdRequest(request: UniCmdRequest, callBack: IUniCmdCallBack): Int {
        val proxy = UniCmdSolutionSelector.getSolution(request)
        // Each call gets a new handler that binds the request, its callback and the chosen proxy;
        // the result of its sendRequest is returned unchanged.
        val handler = UniCmdHandler(request, callBack, proxy)
        return handler.sendRequest()
    }

    /**
     * 取消唯一协议请求
     */
    fun cancelCmdRequest(request: UniCmdRequest?) {
        if (request != null) {
            cancelCmdRequest(request.requestId)
        }
    }

    /**
     * 取消唯一协议请求
     */
    fun cancelCmdRequest(requestId: Int) {
        // Cancellation is sent to both proxies by id, and a proxy that is absent is skipped.
        UniCmdSolutionSelector.getHttpSolutionProxy()?.cancelCmdRequest(requestId)
        UniCmdSolutionSelector.getWnsSolutionProxy()?.cancelCmdRequest(requestId)
    }

    /**
     * 环境的切换
     * @param uniCmdServerEnv 服务类型
     */
    fun switchCmdServerEnv(uniCmdServerEnv: UniCmdServerEnv) {
        UniCmdSolutionSelector.getHttpSolutionProxy()?.switchCmdServerEnv(uniCmdServerEnv)
        UniCmdSolutionSelector.getWnsSolutionProxy()?.switchCmdServerEnv(uniCmdServerEnv)
    }
}
