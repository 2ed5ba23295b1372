/*
 * Checks whether a resource already on disk matches the config the server returned, and keeps a
 * persistent list of paths waiting to be deleted. The list is stored in configStorage as one
 * "|"-joined string. addPendingDelete reads the list, adds a path and writes it back.
 * performPendingDelete deletes each listed path that exists, then empties the list.
 */
package com.tencent.rdelivery.reshub.util

import android.text.TextUtils
import com.tencent.rdelivery.reshub.FileUtil
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.checkUnzipFiles
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.core.configStorage
import com.tencent.rdelivery.reshub.core.getMinVersion
import com.tencent.rdelivery.reshub.core.needUnzip
import java.io.File

private const val TAG = "LocalResConfigUtil"

/**
 * 获取应用最低可兼容的补丁文件版本号
 */
fun getMinVersion(resConfig: ResConfig, req: ResLoadRequest): Int {
    return getMinVersion(resConfig.id, req.appInfo)
}

/**
 * 检测服务端返回的资源是否已经下载
 *
 * 检测方法，判断当前的[ResConfig]的md5，
 * 是否等新配下载成功的资源的md5
 */
fun checkZipFileDownloaded(resConfig: ResConfig, localConfig: ResConfig?, req: ResLoadRequest): Boolean {
    // A zip resource counts as downloaded only if it needs unzipping, its unzipped files under
    // localConfig.local pass the innerMd5 check, and the archive md5 matches.
    return req.needUnzip() && localConfig != null &&
            resConfig.innerMd5.checkUnzipFiles(localConfig.local) &&
            resConfig.md5 == localConfig.md5
}

fun checkNormalFileDownloaded(resConfig: ResConfig, localConfig: ResConfig?, req: ResLoadRequest): Boolean {
    // For a resource that is not unzipped, the md5 of the file at localConfig.local must equal
    // resConfig.md5.
    return !req.needUnzip() && localConfig != null &&
            FileUtil.checkMd5Equal(localConfig.local, resConfig.md5)
}

fun ResConfig.addToPendingDelete() {
    addPendingDelete(this.originLocal)
    addPendingDelete(this.local)
}

fun addPendingDelete(path: String?) {
    if (path.isNullOrEmpty()) {
        return
    }
    // Set union drops duplicates, so adding the same path twice stores it only once.
    savePendingDeleteSet(readPendingDeleteSet() + path)
    LogDebug.d(TAG, "Add Pending Delete: $path")
}

fun performPendingDelete() {
    val deleteSet = readPendingDeleteSet()
    if (deleteSet.isNotEmpty()) {
        for (path in deleteSet) {
            // An empty stored string splits into one empty element, which is skipped here.
            if (TextUtils.isEmpty(path)) {
                continue
            }
            val file = File(path)
            if (file.exists()) {
                FileUtil.delete(file, true)
                LogDebug.d(TAG, "Perform PendingDelete: $path")
            } else {
                LogDebug.d(TAG, "PendingDelete Ignored, Not Exists Path: $path")
            }
        }
    }
    // The list is cleared after the loop, whatever happened to each path.
    savePendingDeleteSet(emptySet())
}

/**
 * 待删除路径以"|"分隔存储在配置中
 */
private fun readPendingDeleteSet(): Set<String> {
    val paths = configStorage.getString("key_delete_files", null)
    return if (paths != null) {
        paths.split("|").toSet()
    } else {
        emptySet()
    }
}

private fun savePendingDeleteSet(deleteSet: Set<String>) {
    val paths = deleteSet.joinToString("|")
    configStorage.putString("key_delete_files", paths)
}
