/*
 * Lets callers pin or floor resource versions; ResHubCenter.setVersionDelegate installs one.
 */
package com.tencent.rdelivery.reshub.api

/**
 * 业务指定资源版本：固定版本（null 表示不固定）与最低可用版本（0 表示不限）
 */
interface IResHubVersionDelegate {
    fun getFixVersion(appInfo: IAppInfo, resId: String): Long?

    fun getMinVersion(appInfo: IAppInfo, resId: String): Int
}
