package com.tencent.qmethod.monitor.report.base.meta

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
            appVersion = PMonitor.getAppProperty(PMonitorInitParam.Property.APP_VERSION) ?: "",
            userId = PMonitor.getAppProperty(PMonitorInitParam.Property.APP_USER_ID) ?: ""
        )

    data class UserMeta(
        val appVersion: String,
        val userId: String
    )
}
