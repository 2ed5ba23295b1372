package com.tencent.qmethod.monitor.base.defaultImpl

/**
 * 应用前后台状态回调
 *
 */
interface IAppStateCallback {
    /**
     * 应用切换到前台
     */
    fun onForeground()

    /**
     * 应用切换到后台
     */
    fun onBackground()
}
