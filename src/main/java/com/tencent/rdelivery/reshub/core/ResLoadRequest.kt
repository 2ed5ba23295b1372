/*
 * Carries one resource request through the processing chain. It holds fixed inputs from the
 * constructor, mutable fields such as mode, taskId and resConfig set by callers and processors,
 * and helpers that read or save local configs in the store chosen by mode. As IPathParams it
 * supplies the values storage paths are built from, and these depend on resConfig being set.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.RDelivery
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.api.IPathParams
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.local.LocalResConfigManager
import com.tencent.rdelivery.reshub.local.LocalResValidator
import com.tencent.rdelivery.reshub.report.getCurrentTime
import java.util.concurrent.atomic.AtomicLong

/**
 * 一次资源请求：请求参数、处理链过程中拉取到的配置与结果
 *
 * mode：1 为 get/load，2 为 getLatest/loadLatest，4 为指定任务（getSpecific/loadSpecific）
 */
class ResLoadRequest(
    val appInfo: AppInfo,
    val resId: String,
    val fixVersion: Long?,
    val localRes: LocalResConfigManager
) : IPathParams {

    var mode: Int = 1

    /** 请求种类：加载资源或只拉取配置，不同种类的相同资源请求不合并 */
    var loadType: String = LOAD_TYPE_LOAD

    var isPreload: Boolean = false

    var taskId: Long = 0

    var priority: Int = PRIORITY_NORMAL

    /**
     * Drawn from a counter shared by all requests in the process, so every request gets a
     * distinct, increasing id.
     */
    var requestId: Long = idGenerator.incrementAndGet()

    var useRDelivery: Boolean = true

    var rDelivery: RDelivery? = null

    var innerCallback: IResCallback? = null

    /** 处理链中拉取到（或最终得到）的资源配置 */
    var resConfig: ResConfig? = null

    var startTime: Long = 0
        private set

    val resVersion: Long?
        get() = fixVersion

    fun markStartTime() {
        startTime = getCurrentTime()
    }

    /**
     * The key changes whenever loadType, mode or taskId changes. For example, appId a, an empty
     * env, resId r, load, mode 1 and task 0 give 'a__r_load_1_0'.
     */
    fun getHashKey(): String = "${appInfo.appId}_${appInfo.env}_${resId}_${loadType}_${mode}_$taskId"

    fun needUnzip(): Boolean = needUnzip(this)

    /**
     * 本地已有配置（指定任务时为该任务的配置）
     */
    fun getLocalConfig(): ResConfig? {
        return when (mode) {
            4 -> localRes.getSpecificResConfig(resId, taskId)
            2 -> localRes.getLatestResConfig(resId)
            else -> localRes.getResConfig(resId)
        }
    }

    /**
     * 同步读取本地资源：有固定版本时只认该版本；validateResFile 时还要求未关闭、版本不低于最低版本且文件完好
     */
    fun syncGetLocalRes(validateResFile: Boolean): IRes? {
        val config = getLocalConfig() ?: return null
        // A fixed version must match exactly: fixVersion 5 rejects a local version of 6 as well as
        // 4.
        if (fixVersion != null && config.version != fixVersion) {
            LogDebug.i(TAG, "Local Res($resId) Version ${config.version} Not Fix Version $fixVersion")
            return null
        }
        if (validateResFile) {
            val validator = LocalResValidator(appInfo)
            // The checks run in the order disabled, min version, file, and the first non-null
            // error stops the rest.
            val error = validator.checkDisabled(config) ?: validator.checkMinVersion(config)
                ?: validator.checkFileInvalid(config)
            if (error != null) {
                LogDebug.i(TAG, "Local Res($resId) Invalid: ${error.errorCode} ${error.extraMessage}")
                return null
            }
        }
        return config
    }

    /**
     * 下载完成后保存为本地配置
     */
    fun updateResultToLocalConfig(resConfig: ResConfig) {
        // Mode 4 saves through the task-specific store, which is the one getLocalConfig reads back
        // for that mode.
        if (mode == 4) {
            localRes.saveSpecificResConfig(resConfig, taskId)
        } else {
            localRes.saveResConfig(resConfig)
        }
    }

    override val pathAppId: String
        get() = appInfo.appId

    override val pathEnv: String
        get() = appInfo.env

    override val pathResId: String
        get() = resId

    /**
     * These are version 0 and an empty URL until resConfig is set, so any path built before then
     * uses version 0 and has no extension.
     */
    override val pathVersion: Long
        get() = resConfig?.version ?: 0

    override val pathDownloadUrl: String
        get() = resConfig?.downloadUrl ?: ""

    companion object {
        private const val TAG = "ResLoadRequest"
        const val LOAD_TYPE_LOAD = "load"
        const val LOAD_TYPE_FETCH_CONFIG = "fetch"
        const val PRIORITY_NORMAL = 5
        const val PRIORITY_PRELOAD = 1
        private val idGenerator = AtomicLong(0)
    }
}
