/*
 * Routes each IResHub call to one of three paths: the shared ResLoader for asynchronous loads, a
 * new BatchLoader for each batch call, or a synchronous ResLoadRequest built by makeRequest.
 * Construction wires the local config manager, preset resources and the loader around one AppInfo,
 * then tries once to create an RDelivery client and enable auto preload on it. The useRDelivery
 * flag, switched by useOldConfigServer, gates the specific and preload operations and getStatus,
 * and is copied into every request. The synchronous getters run the preset check before reading
 * local state, and only get locks the version it returns.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.RDelivery
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.api.IBatchCallback
import com.tencent.rdelivery.reshub.api.IPreloadInterceptor
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.api.IResHub
import com.tencent.rdelivery.reshub.api.LocalResStatus
import com.tencent.rdelivery.reshub.asset.PresetRes
import com.tencent.rdelivery.reshub.batch.BatchLoader
import com.tencent.rdelivery.reshub.deleteResFile
import com.tencent.rdelivery.reshub.download.DownloadingTaskManager
import com.tencent.rdelivery.reshub.fetch.RDeliveryCreator
import com.tencent.rdelivery.reshub.loader.AutoPreloadLoader
import com.tencent.rdelivery.reshub.loader.PreloadInterceptManager
import com.tencent.rdelivery.reshub.local.LocalResConfigManager
import com.tencent.rdelivery.reshub.local.LocalResStatusChecker
import com.tencent.rdelivery.reshub.local.LocalResValidator
import com.tencent.rdelivery.reshub.report.ErrorInfo
import com.tencent.rdelivery.reshub.report.toLoadError
import com.tencent.rdelivery.reshub.util.doUserBatchCompleteCallback
import com.tencent.rdelivery.reshub.util.doUserCompleteCallback
import com.tencent.rdelivery.reshub.util.performPendingDelete

class ResHub(appInfo: AppInfo) : IResHub {

    private val appInfo = appInfo
    /**
     * One instance is shared by presetRes, the loader, status checks and every request built here,
     * so deletes, locks and lookups all act on the same local state.
     */
    private val localRes = LocalResConfigManager(appInfo)
    private val presetRes = PresetRes(appInfo, localRes)
    /**
     * Property initializers run in order before init, so the loader is built while rDelivery is
     * still null.
     */
    private val loader = ResLoader(this, localRes, presetRes)
    /**
     * Stays null if creation fails; getStatus then reports UNKNOWN.
     */
    private var rDelivery: RDelivery? = null
    private var useRDelivery = true
    internal val preloadInterceptManager = PreloadInterceptManager()
    private var localResValidator: LocalResValidator = LocalResValidator(appInfo)

    init {
        // Nothing else in this class calls initRDelivery, so a failed creation leaves rDelivery
        // null for the hub's lifetime.
        initRDelivery()
    }

    override fun load(resId: String, callback: IResCallback?) {
        loader.load(resId, callback)
    }

    override fun loadLatest(resId: String, callback: IResCallback?) {
        loader.loadLatest(resId, callback)
    }

    override fun batchLoad(ids: Set<String>, batchCallback: IBatchCallback?) {
        BatchLoader(ids, batchCallback, loader).load()
    }

    override fun batchLoadLatest(ids: Set<String>, batchCallback: IBatchCallback?) {
        BatchLoader(ids, batchCallback, loader).loadLatest()
    }

    /**
     * Blank ids yield null; mode 4 with the given taskId selects the request, and unlike get this
     * path does not lock the returned version.
     */
    override fun getSpecific(resId: String, taskId: Long, validateResFile: Boolean): IRes? {
        if (resId.isBlank()) {
            return null
        }
        val request = makeRequest(resId, 4)
        request.taskId = taskId
        presetRes.checkPresetResLoaded(resId)
        return request.syncGetLocalRes(validateResFile)
    }

    override fun loadSpecific(resId: String, taskId: Long, callback: IResCallback?) {
        if (!checkUsingRDelivery(callback)) {
            return
        }
        loader.loadSpecific(resId, taskId, callback)
    }

    override fun batchLoadSpecific(resAndTaskIds: Map<String, Long>, batchCallback: IBatchCallback?) {
        // When RDelivery is off, every key of the map is failed with the same error and no batch
        // is started.
        if (!checkUsingRDelivery(resIds = resAndTaskIds.keys, batchCallback = batchCallback)) {
            return
        }
        BatchLoader(resAndTaskIds.keys, batchCallback, loader, resAndTaskIds).loadSpecific()
    }

    override fun getStatus(resId: String): LocalResStatus {
        val rdelivery = rDelivery
        // The field is read into a local once, so the null check and the use below see the same
        // value.
        if (!useRDelivery || rdelivery == null) {
            return LocalResStatus.UNKNOWN
        }

        return LocalResStatusChecker(localRes, rdelivery, localResValidator).getStatus(resId)
    }

    override fun fetchResConfig(resId: String, callback: IResCallback?) {
        loader.fetchConfig(resId, callback)
    }

    override fun preloadLatest(resId: String, callback: IResCallback?) {
        if (!checkUsingRDelivery(callback)) {
            return
        }
        loader.preloadLatest(resId, callback)
    }

    override fun batchPreloadLatest(ids: Set<String>, batchCallback: IBatchCallback?) {
        if (!checkUsingRDelivery(resIds = ids, batchCallback = batchCallback)) {
            return
        }
        BatchLoader(ids, batchCallback, loader).preloadLatest()
    }

    override fun cancelDownloading(resId: String): Boolean {
        return DownloadingTaskManager.cancelResTasks(resId)
    }

    override fun deleteRes(res: IRes) {
        // If the manager does not delete it, the files are removed directly, including originLocal
        // when the resource is a ResConfig.
        if (!localRes.tryDeleteRes(res)) {
            res.localPath.deleteResFile()
            (res as? ResConfig)?.originLocal?.deleteResFile()
        }
    }

    override fun deleteRes(resId: String) {
        localRes.deleteRes(resId)
    }

    override fun deleteAll() {
        localRes.deleteAllRes()
        // Runs after the local configs are cleared, so deletions left pending are carried out in
        // the same call.
        performPendingDelete()
    }

    override fun isResFileValid(res: IRes): Boolean {
        // Any IRes that is not a ResConfig is reported invalid.
        val resConfig = res as? ResConfig ?: return false
        return resConfig.checkResFileValid(appInfo)
    }

    override fun get(resId: String, validateResFile: Boolean): IRes? {
        if (resId.isBlank()) {
            return null
        }
        val request = makeRequest(resId)
        presetRes.checkPresetResLoaded(resId)
        // The lock is taken only when a resource is found; unlockRes releases it.
        return request.syncGetLocalRes(validateResFile)?.also {
            lockRes(resId)
        }
    }

    override fun getLatest(resId: String, validateResFile: Boolean): IRes? {
        if (resId.isBlank()) {
            return null
        }
        val request = makeRequest(resId, 2)
        presetRes.checkPresetResLoaded(resId)
        return request.syncGetLocalRes(validateResFile)
    }

    fun lockRes(resId: String) {
        localRes.lockResVersion(resId)
    }

    fun unlockRes(resId: String) {
        localRes.unlockResVersion(resId)
    }

    override fun useOldConfigServer(appName: String, enable: Boolean) {
        appInfo.appName = appName
        // enable = true turns RDelivery off for later requests and checks, but an rDelivery
        // already created stays assigned to the field.
        useRDelivery = !enable
    }

    private fun initRDelivery() {
        // Skips creation when RDelivery is disabled or a client already exists, so auto preload is
        // enabled at most once.
        if (!useRDelivery || rDelivery != null) {
            return
        }
        RDeliveryCreator.createRDelivery(appInfo)?.also {
            rDelivery = it
            AutoPreloadLoader(it, this, appInfo).enableAutoPreload()
        }
    }

    override fun setPreloadInterceptor(interceptor: IPreloadInterceptor) {
        preloadInterceptManager.setInterceptor(interceptor)
    }

    override fun clearPreloadInterceptor() {
        preloadInterceptManager.clearInterceptor()
    }

    internal fun makeRequest(resId: String, mode: Int = 1): ResLoadRequest {
        val fixVersion = getFixVersion(resId, appInfo)
        val request = ResLoadRequest(appInfo, resId, fixVersion, localRes)
        // The start time is marked before mode and client fields are set; the request receives the
        // current rDelivery, which may be null.
        request.markStartTime()
        request.mode = mode
        request.useRDelivery = useRDelivery
        request.rDelivery = rDelivery
        return request
    }

    private fun checkUsingRDelivery(
        callback: IResCallback? = null,
        resIds: Set<String> = setOf(),
        batchCallback: IBatchCallback? = null
    ): Boolean {
        // Only when RDelivery is off do both callbacks receive failure.
        if (useRDelivery) {
            return true
        }

        // only support in rdelivery
        val info = ErrorInfo()
        // For resIds {"a","b"}, the batch callback gets an empty success map and a failure map
        // with "a" and "b" each mapped to this error converted by toLoadError.
        info.errorCode = 1001
        info.extraMessage = "loadSpecific() is Only Support in RDelivery."
        callback?.doUserCompleteCallback(false, null, info)
        batchCallback?.doUserBatchCompleteCallback(
            false,
            mapOf(),
            resIds.associateWith { info.toLoadError() }
        )
        return false
    }
}
