/*
 * Builds the host user and app details attached to reports.
 */
package com.tencent.qmethod.monitor.report.base.meta

import com.tencent.qmethod.monitor.BuildConfig
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.PMonitorInitParam

/**
 * 上报公共信息
 */
object ReportBaseInfo {

    /**
     * 宿主用户与应用信息，取自初始化参数
     */
    val userMeta: UserMeta
        get() = UserMeta(
            appVersion = PMonitor.getAppProperty(PMonitorInitParam.Property.APP_VERSION),
            userId = PMonitor.getAppProperty(PMonitorInitParam.Property.APP_USER_ID),
            appId = if (PMonitor.isInitialized) PMonitor.config.appId else "",
            appKey = if (PMonitor.isInitialized) PMonitor.config.appKey else "",
            deviceId = PMonitor.getAppProperty(PMonitorInitParam.Property.APP_UNIQUE_ID),
            uuid = PMonitor.getAppProperty(PMonitorInitParam.Property.APP_BUILD_UUID)
        )

    /**
     * sdkVersion defaults to this library's build version name.
     */
    data class UserMeta(
        val appVersion: String,
        val userId: String,
        val appId: String = "",
        val appKey: String = "",
        val deviceId: String = "",
        val uuid: String = "",
        val sdkVersion: String = BuildConfig.VERSION_NAME
    ) {
        // 宿主的用户号，即 [userId]，未设置时为 "unknown"
        val uin: String
            get() = userId.ifEmpty { "unknown" }
    }
}
