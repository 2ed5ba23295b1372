/*
 * Reads the current process name and the app label; each returns an empty string when the answer
 * cannot be had.
 */
package com.tencent.rmonitor.common.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object AppInfo {

    /**
     * Name of the current process, "" when it cannot be told.
     */
    @JvmStatic
    fun obtainProcessName(context: Context?): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the name comes without a context, so a null context still works on those
            // devices.
            return Application.getProcessName().orEmpty()
        }
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return ""
        val pid = Process.myPid()
        // Below API 28, this pid is matched against the running processes; a null list or no match
        // gives "".
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName.orEmpty()
    }

    /**
     * The app's label, "" without a context.
     */
    @JvmStatic
    fun getAppName(context: Context?): String {
        val ctx = context ?: return ""
        return ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
    }
}
