/*
 * Holds a process-wide foreground flag that the foreground and background switch callbacks set, so
 * any thread can read the latest value.
 */
package com.tencent.qmethod.monitor.base.util

/**
 * 当前进程是否在前台，由前后台切换回调更新
 */
object ProcessForegroundHelper {

    @Volatile
    var isForeground: Boolean = false
        private set

    fun onForeground() {
        isForeground = true
    }

    fun onBackground() {
        isForeground = false
    }
}
