/*
 * Initializes the ResHub service once per process with the app's credentials, environment, device
 * id and the dynamic-so manager's extra parameters. Debug builds select the test environment and
 * online builds select the online one. Because the service reports whether it has already been
 * initialized, repeated calls are harmless.
 */
package com.tencent.bbg.raft.reshub

import android.app.Application
import com.tencent.dynamicso.impl.output.DynamicSoManager
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT
import com.tencent.reshubservice.IResHubService
import com.tencent.reshubservice.ResHubAppInfo
import com.tencent.reshubservice.ResHubConfig

/**
 * ResHub 初始化：动态 so（tquic）经 ResHub 下载，须在网络模块之前完成
 */
object ResHubInitHelper {
    private const val APP_ID = "YOUR_RESHUB_APP_ID"
    private const val APP_KEY = "YOUR_RESHUB_APP_KEY"

    @JvmStatic
    fun init(application: Application, isDebug: Boolean) {
        val service = RAFT.get(IResHubService::class.java)
        // Only the first call's config takes effect; later calls return before building anything.
        if (service.hasInitialized()) {
            return
        }
        val config = ResHubConfig()
        config.appInfo = ResHubAppInfo().apply {
            appId = APP_ID
            appKey = APP_KEY
            env = if (isDebug) ResHubAppInfo.ENV_TEST else ResHubAppInfo.ENV_ONLINE
            deviceId = RAFT.get(IVBPlatformInfoService::class.java).deviceInfo.deviceId ?: ""
        }
        // The dynamic-so manager's parameters are copied into a new mutable map rather than shared
        // with the manager.
        config.extraParams = DynamicSoManager.instance.getExtraParams().toMutableMap()
        config.isDebug = isDebug
        service.init(application, config)
    }
}
