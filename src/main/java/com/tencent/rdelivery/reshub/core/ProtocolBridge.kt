/*
 * Top-level accessors that forward to ResHubCenter, so core code reaches its delegates, context,
 * params and storage through plain functions. Each getter reads ResHubCenter again on every access
 * rather than caching. The version and unzip helpers supply fallbacks for a missing delegate or
 * config.
 */
package com.tencent.rdelivery.reshub.core

import android.app.Application
import com.tencent.raft.standard.file.IRFile
import com.tencent.raft.standard.net.IRDownload
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.raft.standard.storage.IRStorage
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.api.IAppInfo
import com.tencent.rdelivery.reshub.api.ResHubParams

/**
 * 默认文件解压回调
 */
private val fileDelegate: IRFile
    get() = ResHubCenter.fileDelegate

/**
 * Returns the file delegate's integer result unchanged; by default it overwrites existing files
 * and passes an empty password.
 */
fun doUnzipWithDefault(
    path: String,
    destination: String,
    overwrite: Boolean = true,
    password: String = ""
): Int = fileDelegate.unzipFileAtPath(path, destination, overwrite, password)

internal val downloadDelegate: IRDownload get() = ResHubCenter.downloadDelegate

internal val networkRequest: IRNetwork get() = ResHubCenter.networkDelegate

fun getContext(): Application = ResHubCenter.context

internal fun getResHubParams(): ResHubParams = ResHubCenter.params

internal val configStorage: IRStorage get() = ResHubCenter.configStorageDelegate

/**
 * With no version delegate the minimum version is 0, whereas getFixVersion returns null in that
 * case.
 */
fun getMinVersion(resId: String, appInfo: AppInfo): Int =
    ResHubCenter.versionDelegate?.getMinVersion(appInfo, resId) ?: 0

fun getFixVersion(resId: String, appInfo: AppInfo): Long? =
    ResHubCenter.versionDelegate?.getFixVersion(appInfo, resId)

fun needUnzip(appInfo: IAppInfo, config: ResConfig): Boolean =
    ResHubCenter.unzipConfigDelegate.needUnzip(appInfo, config)

/**
 * A request without a resConfig is never unzipped; otherwise the configured unzip delegate
 * decides.
 */
fun needUnzip(req: ResLoadRequest): Boolean {
    val resConfig = req.resConfig
    if (resConfig != null) {
        return needUnzip(req.appInfo, resConfig)
    }
    return false
}
