/*
 * Decides whether the code runs in the app's main process by comparing the process name with the
 * package name.
 */
package com.tencent.rmonitor.common.util

import android.content.Context

object ProcessUtil {

    /**
     * The main process carries the package's own name; without a context none is main.
     */
    @JvmStatic
    fun isMainProcess(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val name = AppInfo.obtainProcessName(context)
        // An unknown (empty) process name counts as main.
        return name.isEmpty() || name == context.packageName
    }
}
