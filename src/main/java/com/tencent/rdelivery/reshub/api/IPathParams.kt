/*
 * Exposes the values a storage delegate needs to build file paths.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 生成资源本地存储路径所需的信息
 */
interface IPathParams {
    val pathAppId: String

    val pathEnv: String

    val pathResId: String

    val pathVersion: Long

    val pathDownloadUrl: String
}
