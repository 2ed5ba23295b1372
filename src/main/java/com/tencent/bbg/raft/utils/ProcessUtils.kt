/*
 * Resolves a process's name and classifies the current process by that name. getProcessName asks
 * ActivityManager first and falls back to reading /proc/<pid>/cmdline. myProcessName caches the
 * current process's name in sProcessName, and isMainProcess, isServicesProcess and isWnsProcess
 * all build on it. isMainProcess also caches its answer in sMainProcess, so the first result holds
 * for the rest of the process's life.
 */
package com.tencent.bbg.raft.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

/**
 *
 * @des  <进程工具类>
 */
object ProcessUtils {
    private const val TAG = "ProcessUtils"
    private const val PROCESS_NAME_SERVICES = ":services"
    private const val PROCESS_NAME_WNS = ":wnsnetservice"
    private const val CHARSET_ISO: String = "iso-8859-1"

    /**
     * Stays null or empty until a lookup yields a name, so an unresolved lookup is retried on the
     * next call.
     */
    private var sProcessName: String? = null
    /**
     * Once set, this is returned without another lookup, whether it is true or false.
     */
    private var sMainProcess: Boolean? = null

    /**
     * 获取指定进程的进程名
     *
     * @param context 上下文
     * @param uid     进程的uid
     * @param pid     进程ID
     */
    @JvmStatic
    fun getProcessName(
        context: Context,
        uid: Int = Process.myUid(),
        pid: Int = Process.myPid()
    ): String? {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // An entry counts only if both its pid and uid match. A missing service, a null list, no
        // match or an empty name all fall through to the file read.
        activityManager?.runningAppProcesses?.let { runningAppProcess ->
            runningAppProcess.firstOrNull { it.pid == pid && it.uid == uid }?.let {
                val processName = it.processName
                if (!processName.isNullOrEmpty()) {
                    return processName
                }
            }
        }
        return getProcessNameFromFile(pid)
    }

    /**
     * 从文件中获取进程名
     */
    private fun getProcessNameFromFile(pid: Int = Process.myPid()): String? {
        try {
            BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/$pid/cmdline"),
                    CHARSET_ISO
                )
            ).use {
                val sb = StringBuilder()
                var c: Int
                // read returns -1 at end of stream and 0 at the NUL that ends the first argument,
                // so the loop keeps only the first argument. ISO-8859-1 maps each byte to exactly
                // one char.
                while (it.read().also { r -> c = r } > 0) {
                    sb.append(c.toChar())
                }
                sb.trimToSize()
                return sb.toString()
            }
        } catch (e: Throwable) {
            android.util.Log.e(TAG, "getProcessNameFromFile failed, cause by ${e.message}")
        }
        return null
    }

    /**
     * 获取当前进程的进程名
     *
     * @param context 上下文
     *
     * @return 进程名
     */
    @JvmStatic
    fun myProcessName(context: Context): String {
        var processName = sProcessName
        if (processName.isNullOrEmpty()) {
            processName = getProcessName(context)
            sProcessName = processName
            // The cache keeps whatever the lookup returned, but callers get "" rather than null
            // when neither source yields a name.
            if (processName.isNullOrEmpty()) {
                processName = ""
            }
        }
        return processName
    }

    /**
     * 是否是主进程
     *
     * @param context 上下文
     *
     * @return 是否主进程
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        // The main process is the one whose name equals the application's default process name, so
        // a name ending in ":services" does not match.
        val packageName = context.applicationInfo.processName
        sMainProcess?.let {
            return it
        }
        return (myProcessName(context) == packageName).also {
            sMainProcess = it
        }
    }

    /**
     * 是否是service进程
     *
     * @param context 上下文
     *
     * @return 是否是service进程
     */
    @JvmStatic
    fun isServicesProcess(context: Context): Boolean {
        return myProcessName(context).endsWith(PROCESS_NAME_SERVICES)
    }

    /**
     * 是否是wns进程
     *
     * @param context 上下文
     *
     * @return 是否是wns进程
     */
    @JvmStatic
    fun isWnsProcess(context: Context): Boolean {
        return myProcessName(context).endsWith(PROCESS_NAME_WNS)
    }
}
