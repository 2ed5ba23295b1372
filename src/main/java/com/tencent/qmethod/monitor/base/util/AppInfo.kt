package com.tencent.qmethod.monitor.base.util

import android.content.Context
import com.tencent.qmethod.monitor.PMonitor

/**
 * 宿主应用信息
 */
object AppInfo {

    /**
     * 宿主的 Application，取自初始化参数
     */
    @JvmStatic
    fun getContext(): Context = PMonitor.config.context
}
