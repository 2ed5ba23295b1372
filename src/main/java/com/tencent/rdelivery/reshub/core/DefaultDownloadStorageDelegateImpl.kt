/*
 * Builds storage paths under filesDir/reshub from IPathParams. buildFilePath is open, so
 * subclasses can name the download file differently.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.reshub.api.IPathParams
import java.io.File

/**
 * 资源文件在本地的存放位置：files/reshub/{appId}/{env}/{resId}/{version}/ 下
 */
open class DefaultDownloadStorageDelegateImpl {

    open fun IPathParams.buildFilePath(dir: String, fileExtension: String): String {
        return joinPath(dir, "${pathResId}_$pathVersion$fileExtension")
    }

    fun getResDir(params: IPathParams): String {
        val root = File(getContext().filesDir, "reshub").path
        // An empty env is stored under 'default'.
        return joinPath(root, params.pathAppId, params.pathEnv.ifEmpty { "default" }, params.pathResId)
    }

    fun getDownloadPath(params: IPathParams): String {
        // The name comes from the URL's last segment without its query. For '…/b.zip?t=1' with
        // resId r and version 2, the path is {resDir}/2/r_2.zip, and a name without a dot gets no
        // extension.
        val name = params.pathDownloadUrl.substringBefore("?").substringAfterLast("/")
        val extension = if (name.contains(".")) "." + name.substringAfterLast(".") else ""
        return params.buildFilePath(joinPath(getResDir(params), params.pathVersion.toString()), extension)
    }

    fun getUnzipPath(params: IPathParams): String {
        return joinPath(getResDir(params), "${params.pathResId}_${params.pathVersion}_unzip")
    }

    protected fun joinPath(vararg parts: String): String {
        return parts.joinToString(File.separator) { it.trimEnd('/') }
    }
}
