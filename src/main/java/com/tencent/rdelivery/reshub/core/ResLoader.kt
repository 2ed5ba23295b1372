/*
 * Turns each public load call into a ResLoadRequest built by ResHub and ends it in one of three
 * ways: an immediate doUserCompleteCallback, ResLoadManager.startLoadRes, or
 * ResLoadManager.startFetchConfig. The calls differ only in request mode, request flags and
 * whether a usable local version skips the load. load and loadLatest call checkPresetResLoaded
 * before going further; loadSpecific and fetchConfig do not.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.asset.PresetRes
import com.tencent.rdelivery.reshub.local.LocalResConfigManager
import com.tencent.rdelivery.reshub.report.ErrorInfo
import com.tencent.rdelivery.reshub.util.doUserCompleteCallback

/**
 * 按调用方式组织请求并交给 [ResLoadManager]
 */
class ResLoader(
    private val resHub: ResHub,
    private val localRes: LocalResConfigManager,
    private val presetRes: PresetRes
) {

    /**
     * 本地有可用版本时直接返回，否则拉取配置并下载
     */
    fun load(resId: String, callback: IResCallback?) {
        val req = resHub.makeRequest(resId)
        presetRes.checkPresetResLoaded(resId)
        val local = req.syncGetLocalRes(true)
        if (local != null) {
            LogDebug.i(TAG, "Load Res($resId) From Local: ${local.version}")
            // A local hit completes at once with an empty ErrorInfo and does no network work. When
            // callback is null, nothing is reported.
            callback?.doUserCompleteCallback(true, local, ErrorInfo())
            return
        }
        ResLoadManager.startLoadRes(req, callback)
    }

    fun loadLatest(resId: String, callback: IResCallback?) {
        // Mode 2 is not mode 1, so RDeliveryFetcher does not start from the synced config and asks
        // the server first.
        val req = resHub.makeRequest(resId, 2)
        presetRes.checkPresetResLoaded(resId)
        ResLoadManager.startLoadRes(req, callback)
    }

    fun loadSpecific(resId: String, taskId: Long, callback: IResCallback?) {
        // With mode 4, RDeliveryFetcher rejects a fetched config whose taskId differs from the
        // taskId set here. It also has no cached fallback on network failure.
        val req = resHub.makeRequest(resId, 4)
        req.taskId = taskId
        ResLoadManager.startLoadRes(req, callback)
    }

    /**
     * 后台预加载最新版本；被拦截的资源直接以失败结束
     */
    fun preloadLatest(resId: String, callback: IResCallback?) {
        // The interceptor is asked before any request is built, so an intercepted preload never
        // reaches ResLoadManager. It fails with code 1001 and a null result.
        if (resHub.preloadInterceptManager.isIntercepted(resId)) {
            val info = ErrorInfo()
            info.errorCode = 1001
            info.extraMessage = "Preload of $resId is intercepted."
            callback?.doUserCompleteCallback(false, null, info)
            return
        }
        val req = resHub.makeRequest(resId, 2)
        // These two flags are the only differences from loadLatest, which builds the same mode-2
        // request.
        req.isPreload = true
        req.priority = ResLoadRequest.PRIORITY_PRELOAD
        ResLoadManager.startLoadRes(req, callback)
    }

    fun fetchConfig(resId: String, callback: IResCallback?) {
        val req = resHub.makeRequest(resId, 2)
        // Uses the same mode-2 request as loadLatest but with the fetch-config load type and
        // startFetchConfig. It skips the preset check.
        req.loadType = ResLoadRequest.LOAD_TYPE_FETCH_CONFIG
        ResLoadManager.startFetchConfig(req, callback)
    }

    companion object {
        private const val TAG = "ResHubLoader"
    }
}
