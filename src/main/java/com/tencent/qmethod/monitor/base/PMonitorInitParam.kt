/*
 * Immutable host data passed to PMonitor.init: identifiers, the Application used as context, a
 * debug flag and an optional map of host-supplied values keyed by Property.
 */
package com.tencent.qmethod.monitor.base

import android.app.Application

/**
 * 隐私监控的初始化参数：宿主的应用信息与设备属性
 */
class PMonitorInitParam(
    val appId: String,
    val appKey: String,
    val context: Application,
    val debug: Boolean = false,
    val properties: Map<Property, String> = emptyMap()
) {

    /**
     * 宿主提供的属性
     */
    enum class Property {
        APP_USER_ID,
        APP_VERSION,
        APP_UNIQUE_ID,
        APP_BUILD_UUID,
        SYS_MODEL,
        SYS_BRAND,
        SYS_VERSION_INT
    }
}
