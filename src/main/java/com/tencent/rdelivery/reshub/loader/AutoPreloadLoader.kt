/*
 * Walks all RDelivery items on a worker thread and starts a preloadLatest when an item's remote
 * version is newer than the latest local version. Items that do not convert to a config are
 * skipped. Resources with no local version are also skipped, so only resources already on the
 * device are refreshed. The preload passes a null callback, so its outcome is not reported here.
 */
package com.tencent.rdelivery.reshub.loader

import com.tencent.rdelivery.RDelivery
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.core.AppInfo
import com.tencent.rdelivery.reshub.core.ResHub
import com.tencent.rdelivery.reshub.fetch.toResConfig
import com.tencent.rdelivery.reshub.util.ThreadUtil

/**
 * 自动预加载：本地已有、而远端配置有了更新版本的资源，在后台下载最新版本
 */
class AutoPreloadLoader(
    private val rDelivery: RDelivery,
    private val resHub: ResHub,
    private val appInfo: AppInfo
) {

    fun enableAutoPreload() {
        ThreadUtil.runInThread("AutoPreload", 0) {
            rDelivery.getAllRDeliveryData().forEach { (resId, data) ->
                val remote = data.toResConfig() ?: return@forEach
                val local = resHub.getLatest(resId, false) ?: return@forEach
                // Local 3 and remote 5 trigger a preload; an equal or lower remote version does
                // nothing.
                if (remote.version > local.version) {
                    LogDebug.i(TAG, "Auto Preload ${appInfo.appId} Res($resId): ${local.version} -> ${remote.version}")
                    resHub.preloadLatest(resId, null)
                }
            }
        }
    }

    companion object {
        private const val TAG = "ResHubAutoPreload"
    }
}
