/*
 * Builds key-value telemetry reports about the diagnostic log pipeline and sends each one as a
 * single GET request on a background thread. reportPack, reportUpload and reportFinish turn an
 * UploadTask into a parameter map keyed by Key. They translate failure reasons and upload types
 * into the Const codes and pass the map to reportAtta with a Code. reportAtta computes an
 * environment bit flag on the calling thread, then queues the URL building and the request on a
 * one-thread executor, so reports go out in call order. Host, device and guid values are read when
 * each queued task runs, not when it is queued.
 */
package com.tencent.tddiag.util

import android.app.ActivityManager
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.os.Looper
import android.os.SystemClock

import com.tencent.tddiag.core.TDosDiagnoseCore
import com.tencent.tddiag.protocol.DeviceInfoAdapter
import com.tencent.tddiag.protocol.UploadLogFailReasonType
import com.tencent.tddiag.protocol.UploadType
import com.tencent.tddiag.upload.UploadTask

import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

object ReportUtil {

    /**
     * The groups reuse the same small numbers, so a value only has meaning together with the
     * report Code and field it was sent in.
     */
    object Const {
        // code msg 状态
        const val STATUS_POSITIVE = 1
        const val STATUS_NEGATIVE = 0

        // 主动上报来源
        const val SRC_GET = 0
        const val SRC_PULL = 1
        const val SRC_PUSH = 1
        const val SRC_PICK = 2
        const val SRC_AUTO = 3

        // 拉取信息上报错误码
        const val ERROR_CONFIG_NET = 1
        const val ERROR_CONFIG_CODE = 2
        const val ERROR_CONFIG_PARSE = 3

        // 打包错误码
        const val ERROR_PACK_NOT_EXIST = 1
        const val ERROR_PACK_TOO_LARGE = 2
        const val ERROR_PACK_ZIP = 3

        // 上传错误码
        const val ERROR_UPLOAD_NET = 2
        const val ERROR_UPLOAD_TICKET = 3
        const val ERROR_UPLOAD_URL = 4
        const val ERROR_UPLOAD_INIT = 5
        const val ERROR_UPLOAD_PART = 6
        const val ERROR_UPLOAD_COMPLETE = 7
        const val ERROR_UPLOAD_SIMPLE = 8
        const val ERROR_UPLOAD_LABEL_LIMIT = 9
        const val ERROR_UPLOAD_OTHER = 100

        // 限流定义
        const val LIMIT_TASK_DROP = 1
        const val LIMIT_FAIL_FUSE = 2
        const val LIMIT_BY_COUNT = 3
        const val LIMIT_BY_TRAFFIC = 4
        const val LIMIT_BY_METERED = 5
    }

    /**
     * 宿主应用名称
     */
    private val hostName by lazy {
        TDosDiagnoseCore.context.let {
            it.applicationInfo.loadLabel(it.packageManager).toString()
        }
    }

    /**
     * 宿主包名
     */
    private val hostApp by lazy {
        TDosDiagnoseCore.context.packageName
    }

    /**
     * 设备 ID
     */
    private val uuid: String by lazy {
        TDosDiagnoseCore.uuid
    }

    /**
     * 设备信息
     */
    private val deviceInfo: DeviceInfoAdapter by lazy {
        TDosDiagnoseCore.deviceInfoAdapter
    }

    /**
     * 设备系统信息
     */
    private val systemVersion: String = Build.VERSION.SDK_INT.toString()

    /**
     * 日志通用 GUID
     */
    private var guid: String = ""

    /**
     * 单线程上报线程池，空闲 10s 后回收线程
     */
    private val executor by lazy {
        // One core and one maximum thread with an unbounded queue means submitted reports are
        // never rejected for capacity and run one at a time in submission order.
        // allowCoreThreadTimeOut lets even the core thread exit after 10 idle seconds, and a later
        // report starts a new one.
        ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue()).
                apply { allowCoreThreadTimeOut(true) }
    }

    private const val ATTA_ID = "ATTA_ID_PLACEHOLDER"
    private const val TAG = "tddiag.report"
    private const val ATTA_TOKEN = "ATTA_TOKEN_PLACEHOLDER"

    /**
     * 上报码
     */
    object Code {
        const val GET_CONFIG = 0x200
        const val PACK = 0x201
        const val UPLOAD = 0x202
        const val FINISH = 0x203
        const val RESUME_UPLOAD = 0x210
        const val AUTO_LIMIT = 0x211
        const val COLOR_STATUS = 0x220
        const val TIME_DEVIATION = 0x301
    }

    object Key {
        const val STATUS = "status"
        const val COST = "cost"
        const val SOURCE = "source"
        const val TASK_ID = "task_id"
        const val UPLOAD_TYPE = "upload_type"
        const val EXTRA_1 = "extra1"
        const val EXTRA_2 = "extra2"
        const val EXTRA_3 = "extra3"
        const val EXTRA_4 = "extra4"
    }

    /**
     * Resolved once per process: it is true when the named class can be loaded, and the result is
     * cached so the class lookup is not repeated for each report.
     */
    private val mokeyFlag by lazy {
        try {
            Class.forName("com.tencent.automationlib.Automation")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * 上报接口
     * 禁止直接进行网络访问，需要切换异步
     */
    fun reportAtta(code: Int, params: Map<String, Any>? = null) {
        //是否是主线程请求
        val mainThread = if (Looper.getMainLooper().thread == Thread.currentThread()) {
            // Computed here on the caller's thread, because inside the executor task the current
            // thread would never be the main one.
            0
        } else {
            1
        }
        // 调试标志
        val debug = if (Debug.isDebuggerConnected()) {
            2
        } else {
            0
        }
        // 是否处于自动化测试场景中
        val flag = mainThread or
                // The three checks use separate bits (1, 2, 4), so they combine without loss; for
                // example, a call from a worker thread with a debugger attached and no automation
                // gives 1 or 2 = 3.
                debug or if (isMonkey()) {
            4
        } else {
            0
        }
        // 直接丢进后台线程执行
        executor.execute(GuardUtil.runGuarded {
            // The lazy host, device and uuid values are first read here on the executor thread, so
            // TDosDiagnoseCore must already hold its context, uuid and device adapter when the
            // first report runs.
            val uri = Uri.parse("https://trace.example/kv").buildUpon()
            // attaid
                .appendQueryParameter("attaid", ATTA_ID)
                // token
                .appendQueryParameter("token", ATTA_TOKEN)
                // platform
                .appendQueryParameter("pf", "Android")
            //hostname
            uri.appendQueryParameter("hn", hostName.encode())
            // host_app
            uri.appendQueryParameter("ha", hostApp)
            // tddiag_sdk_version
            uri.appendQueryParameter("sdk", "0.4.0")
            // device_type
            uri.appendQueryParameter("dt", "${deviceInfo.brand}_${deviceInfo.model}".encode())
            // os_version
            uri.appendQueryParameter("sys", systemVersion)
            // tddiag_id
            uri.appendQueryParameter("tdid", guid.encode())
            // identifier
            uri.appendQueryParameter("insid", uuid)
            // appears_flag
            uri.appendQueryParameter("af", (flag).toString())
            // code
            uri.appendQueryParameter("code", code.toString())
            //params
            params?.forEach {
                // Caller parameters are appended after the fixed ones; a key equal to a fixed name
                // adds a second query value rather than replacing it.
                uri.appendQueryParameter(it.key, it.value.encode())
            }

            val url = uri.build().toString()
            try {
                val request = Request.Builder().url(url)
                    .get().build()
                // A new client without a cache is built for every report; the call runs
                // synchronously, which blocks only the executor thread.
                val response = OkHttpClient.Builder().cache(null).build().newCall(request).execute()
                response.use {
                    // use closes the response whatever happens; only the HTTP status is logged,
                    // and a non-success status is not retried.
                    LogUtil.i(TAG, "report $url code=${it.code()}")
                }
            } catch (e: IOException) {
                // Only IOException is handled here; the report is then dropped after logging.
                LogUtil.e(TAG, "report $url error", e)
            }
        })
    }

    /**
     * Each queued report reads this value when it runs, so reports queued before this call but
     * executed after it carry the new value.
     */
    fun setGuid(value: String) {
        guid = value
    }

    /**
     * True if the automation class is present or the platform reports that a monkey test is
     * driving the user interface.
     */
    private fun isMonkey(): Boolean {
        return mokeyFlag || ActivityManager.isUserAMonkey()
    }

    /**
     * 上报参数编码 ，有的参数项会带有 $ 符号，做一次替换
     */
    private fun Any.encode(): String {
        // Lists are joined with "$" after escaping any "$" inside each element, so the separator
        // can be told apart from content; for listOf("a$b", "c") the result is a\$b$c.
        return if (this is List<*>) {
            joinToString(separator = "$") { it.toString().replace("$", "\\$") }
        } else {
            toString().replace("$", "\\$")
        }
    }

    /**
     *  打包上报
     */
    fun reportPack(success: Boolean, task: UploadTask, @UploadLogFailReasonType reason: Int = 0, msg: String = "") {
        // COST is milliseconds since task.packStartTime on the elapsed-realtime clock, which keeps
        // counting through deep sleep. EXTRA_1 carries the pack error code only on failure and 0
        // on success, and msg is cut to 500 by RequestUtil.cutTo.
        reportAtta(Code.PACK, mapOf(
            Key.STATUS to if (success) 1 else 0,
            Key.COST to SystemClock.elapsedRealtime() - task.packStartTime,
            Key.SOURCE to uploadTypeToReportSource(task.uploadType),
            Key.TASK_ID to task.taskKey.toString(),
            Key.EXTRA_1 to if (!success) { reasonToPackError(reason) } else { 0 },
            Key.EXTRA_2 to task.zipSize,
            Key.EXTRA_3 to task.retryCount,
            Key.EXTRA_4 to RequestUtil.cutTo(msg, 500)
        ))
    }

    /**
     * 上传上报
     */
    fun reportUpload(success: Boolean, task: UploadTask, @UploadLogFailReasonType reason: Int = 0, msg: String = "") {
        // UPLOAD_TYPE is 1 when the task has any parts and 0 otherwise; EXTRA_1 is derived from
        // both the reason and the task's state, but only when success is false.
        reportAtta(Code.UPLOAD, mapOf(
            Key.STATUS to if (success) 1 else 0,
            Key.COST to SystemClock.elapsedRealtime() - task.uploadStartTime,
            Key.SOURCE to uploadTypeToReportSource(task.uploadType),
            Key.TASK_ID to task.taskKey.toString(),
            Key.UPLOAD_TYPE to if (task.partCount > 0) { 1 } else { 0 },
            Key.EXTRA_1 to if (!success) { taskToUploadError(reason, task)} else { 0 },
            Key.EXTRA_2 to task.zipSize,
            Key.EXTRA_3 to task.retryCount,
            Key.EXTRA_4 to RequestUtil.cutTo(msg, 500)
        ))
    }

    /**
     * 完成、回执上报
     */
    fun reportFinish(success: Boolean, task: UploadTask, msg: String) {
        // Unlike the pack and upload reports, this one sends no EXTRA_1 error code and no EXTRA_2
        // zip size.
        reportAtta(Code.FINISH, mapOf(
            Key.STATUS to if (success) 1 else 0,
            Key.COST to SystemClock.elapsedRealtime() - task.finishStartTime,
            Key.SOURCE to uploadTypeToReportSource(task.uploadType),
            Key.TASK_ID to task.taskKey.toString(),
            Key.UPLOAD_TYPE to if (task.partCount > 0) { 1 } else { 0 },
            Key.EXTRA_3 to task.retryCount,
            Key.EXTRA_4 to RequestUtil.cutTo(msg, 500)
        ))
    }

    /**
     * Explicit reasons are checked first; otherwise the first missing piece of upload state,
     * checked in order, names the error.
     */
    private fun taskToUploadError(@UploadLogFailReasonType reason: Int, task: UploadTask): Int {
        if (reason == -2) {
            return Const.ERROR_UPLOAD_LABEL_LIMIT
        } else if (reason == 1) {
            return Const.ERROR_UPLOAD_NET
        }
        when {
            // Example: with ticket and urlPrefix present, partCount 3 and etagList ["a", ""], the
            // first four checks pass and ERROR_UPLOAD_PART (6) is returned; with every etag filled
            // it returns ERROR_UPLOAD_COMPLETE (7). A partCount of 0 or 1 returns
            // ERROR_UPLOAD_SIMPLE before the etag list is looked at.
            task.ticket == null -> return Const.ERROR_UPLOAD_TICKET
            task.urlPrefix.isNullOrEmpty() -> return Const.ERROR_UPLOAD_URL
            task.partCount < 2 -> return Const.ERROR_UPLOAD_SIMPLE
            task.etagList == null -> return Const.ERROR_UPLOAD_INIT
            // The !! is reached only after the previous branch has ruled out a null list.
            task.etagList!!.any { it.isNullOrEmpty() } -> return Const.ERROR_UPLOAD_PART
            else -> return Const.ERROR_UPLOAD_COMPLETE
        }
    }

    /**
     * Reasons other than 2, 3 and 5 map to 0, the same value sent on success.
     */
    private fun reasonToPackError(@UploadLogFailReasonType reason: Int): Int {
        when (reason) {
            2 -> return Const.ERROR_PACK_TOO_LARGE
            3 -> return Const.ERROR_PACK_ZIP
            5 -> return Const.ERROR_PACK_NOT_EXIST
            else -> return 0
        }
    }

    private fun uploadTypeToReportSource(@UploadType uploadType: Int): Int {
        when (uploadType) {
            2 -> return Const.SRC_PICK
            3 -> return Const.SRC_AUTO
            1 -> return Const.SRC_PULL
        }
        // Any upload type other than 1, 2 or 3 is reported as SRC_GET (0).
        return Const.SRC_GET
    }

}
