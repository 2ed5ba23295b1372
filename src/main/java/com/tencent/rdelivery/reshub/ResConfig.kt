/*
 * Holds one resource's remote config and local paths as mutable fields, exposes them through IRes,
 * and checks whether the local copy still matches. ResConfigList wraps a list of such configs
 * together with ret and message fields.
 */
package com.tencent.rdelivery.reshub

import com.tencent.rdelivery.reshub.api.IAppInfo
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.core.needUnzip
import java.io.File

/**
 * 一个资源的配置：远端下发的版本、下载地址与校验信息，以及下载后在本地的路径
 */
class ResConfig : IRes {

    var id: String = ""

    override var version: Long = 0

    override var downloadUrl: String = ""

    override var md5: String? = null

    /** 解压后各文件的 md5（{相对路径: md5} 的 JSON） */
    var innerMd5: String? = null

    override var size: Long = 0

    /** 关闭的资源不再下发使用 */
    var close: Boolean = false

    /** 下载文件已加密时的 AES 密钥（hex），为空表示未加密 */
    var encryptKey: String? = null

    /** 灰度任务 ID，指定任务加载时使用 */
    var taskId: Long = 0

    /** 可用的最低应用版本，空表示不限 */
    var appMinVersion: String? = null

    /** 本地可用路径：需解压时为解压目录，否则为文件 */
    var local: String = ""

    /** 下载得到的原始文件路径 */
    var originLocal: String? = null

    override val resId: String
        get() = id

    override val localPath: String
        get() = local

    /**
     * 本地文件仍在且内容与配置一致
     */
    fun checkResFileValid(appInfo: IAppInfo): Boolean {
        if (local.isEmpty() || !File(local).exists()) {
            return false
        }
        // needUnzip picks the check. For unzipped resources, local is a directory and each file is
        // checked against innerMd5; otherwise local is one file checked against md5, and a null
        // md5 fails.
        return if (needUnzip(appInfo, this)) {
            innerMd5.checkUnzipFiles(local)
        } else {
            FileUtil.checkMd5Equal(local, md5)
        }
    }

    /**
     * Copies field by field, so later changes to the copy's fields leave this config unchanged.
     */
    fun copy(): ResConfig {
        val target = ResConfig()
        target.id = id
        target.version = version
        target.downloadUrl = downloadUrl
        target.md5 = md5
        target.innerMd5 = innerMd5
        target.size = size
        target.close = close
        target.encryptKey = encryptKey
        target.taskId = taskId
        target.appMinVersion = appMinVersion
        target.local = local
        target.originLocal = originLocal
        return target
    }

    override fun toString(): String {
        return "ResConfig(id=$id, version=$version, url=$downloadUrl, md5=$md5, size=$size, local=$local)"
    }
}

/**
 * 资源配置查询接口的返回
 */
class ResConfigList {
    var ret: Int = 0

    var message: String? = null

    /**
     * Both the list and its entries may be null.
     */
    var resConfigs: List<ResConfig?>? = null
}
