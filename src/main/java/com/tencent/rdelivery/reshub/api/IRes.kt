/*
 * A read-only view of a resource; ResConfig implements it.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 一个已在本地可用的资源：配置信息与本地文件路径
 */
interface IRes {
    val resId: String

    val version: Long

    /** 本地文件路径；需解压的资源为解压目录 */
    val localPath: String

    val downloadUrl: String?

    val md5: String?

    val size: Long
}
