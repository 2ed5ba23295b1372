/*
 * Sends login analytics events and a device data report. The three reportDT methods each build a
 * four-key parameter map and pass it to VideoReport under their own event name. reportUserData
 * goes through one shared SuspendTaskRunner. Its action first gets a Qimei asynchronously, then
 * sends a ReportReq through VBPBSender. Both callback APIs are bridged into coroutines with
 * suspendCancellableCoroutine.
 */
package com.tencent.bbg.login.service

import android.os.Build
import android.os.SystemClock

import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.qimei.QimeiHelper
import com.tencent.bbg.utils.SuspendTaskRunner
import com.tencent.bbg.utils.common.NetworkUtils
import com.tencent.qimei.sdk.IAsyncQimeiListener
import com.tencent.qimei.sdk.Qimei
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener
import com.tencent.qqlive.modules.vb.pb.impl.VBPBSender
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.AppOsType
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.AppPkgType
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.ReportReq
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.ReportRsp
import com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.UserData

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

object LoginReporter {

    private const val TAG = "LoginReporter"

    /**
     * 30 minutes, which is 1,800,000 ms, handed to the runner as expiredMs.
     */
    private val REPORT_EXPIRED_MS = TimeUnit.MINUTES.toMillis(30)

    /**
     * 15 seconds, which is 15,000 ms, handed to the runner as timeoutMs.
     */
    private val REPORT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15)

    const val LOG_IN_SUCCESS_CODE = 0

    const val EVENT_BBGDT_LOGIN = "event_bbg_login"
    const val EVENT_BBGDT_LOGOUT = "event_bbg_logout"
    const val EVENT_BBGDT_QUERY_USER_INFO = "event_bbg_query_user_info"

    /**
     * These are the map keys shared by all three reportDT methods, so the events differ only in
     * their event name and values.
     */
    const val BBGDT_ERROR_CODE = "error_code"
    const val BBGDT_ERROR_MSG = "error_msg"
    const val BBGDT_COST_TIME = "cost_time"
    const val BBGDT_LOGIN_TYPE = "login_type"

    /**
     * Every call to reportUserData goes through this one instance. Its action is
     * reportUserDataInternal, whose Result is what run returns.
     */
    private val taskRunner = SuspendTaskRunner<Boolean>(
        action = { reportUserDataInternal() },
        expiredMs = REPORT_EXPIRED_MS,
        timeoutMs = REPORT_TIMEOUT_MS,
    )

    /**
     * 上报用户数据到TRPC
     */
    @JvmStatic
    suspend fun reportUserData(
        forceRun: Boolean = false,
        maxRetryCount: Int = 0,
        retryIntervalMs: Long = 0L,
    ): Boolean {
            // The runner is built with a 30 minute expiry and a 15 second timeout. forceRun is
            // passed on as forceRun. Any failure result, including a timeout, collapses to false.
            return taskRunner.run(
                forceRun = forceRun,
                maxRetryCount = maxRetryCount,
                retryIntervalMs = retryIntervalMs
            ).getOrDefault(false)
    }

    // DT login上报
    @JvmStatic
    fun reportDTLogin(errorCode: Int, msg: String?, loginType: Int, costTime: Long) {
        // Any? is needed because msg may be null and is stored as is.
        val params = mutableMapOf<String, Any?>()
        params[BBGDT_ERROR_CODE] = errorCode
        params[BBGDT_ERROR_MSG] = msg
        params[BBGDT_COST_TIME] = costTime
        params[BBGDT_LOGIN_TYPE] = loginType
        
        VideoReport.reportEvent(EVENT_BBGDT_LOGIN, params)
    }

    
    /**
     * Reports a logout with the same four keys as a login, only inserted in a different order.
     */
    @JvmStatic
    fun reportDTLogout(errorCode: Int, msg: String?, loginType: Int, costTime: Long) {
        val params = mutableMapOf<String, Any?>()
        params[BBGDT_ERROR_CODE] = errorCode
        params[BBGDT_COST_TIME] = costTime
        params[BBGDT_LOGIN_TYPE] = loginType
        params[BBGDT_ERROR_MSG] = msg

        VideoReport.reportEvent(EVENT_BBGDT_LOGOUT, params)

    }

    /**
     * Takes the same parameters as logout, reported under the query-user-info event name.
     */
    @JvmStatic
    fun reportDTQueryUserInfo(errorCode: Int, msg: String?, loginType: Int, costTime: Long) {
        val params = mutableMapOf<String, Any?>()
        params[BBGDT_ERROR_CODE] = errorCode
        params[BBGDT_COST_TIME] = costTime
        params[BBGDT_LOGIN_TYPE] = loginType
        params[BBGDT_ERROR_MSG] = msg

        VideoReport.reportEvent(EVENT_BBGDT_QUERY_USER_INFO, params)
    }
    
    /**
     * Returns success(true) only when an ID was found and the send succeeded. Every other outcome
     * is failure(EmptyThrowable), never success(false).
     */
    private suspend fun reportUserDataInternal(): Result<Boolean> {
        // Prefers qimei36 and falls back to qimei16 only when qimei36 is null. An empty qimei36 is
        // kept and then rejected below. A null Qimei gives a null ID.
        val qimei = getQimei()?.let { it.qimei36 ?: it.qimei16 }

        // Stops before any network call when there is no usable ID, for both null and "".
        if (qimei.isNullOrEmpty()) {
            Logger.e(TAG, "reportUserData: qimei=$qimei")
            return Result.failure(SuspendTaskRunner.EmptyThrowable)
        }
        
        // The String argument resolves this call to the private overload, not the public suspend
        // reportUserData.
        val report = reportUserData(qimei)
        if (report) {
            return Result.success(true)
        }
        return Result.failure(SuspendTaskRunner.EmptyThrowable)
    }

    @JvmStatic
    private suspend fun reportUserData(qimei: String): Boolean {
        // Suspends until one of the listener callbacks resumes it. Each callback checks isActive,
        // so a reply that arrives after cancellation is ignored.
        return suspendCancellableCoroutine { continuation ->
            val userData = UserData.Builder()
                .devBrand(Build.BRAND)
                .osType(AppOsType.EN_APP_OS_ANDROID)
                .pkgType(AppPkgType.EN_APP_PKG_RELEASE)
                .appVersion(AppContext.versionName)
                .clientIP(NetworkUtils.getIPAddress(App.getApplication()))
                .qimei36(qimei)
                .uid("")
                .build()
            // The request carries only the UserData built above.
            val reportReq = ReportReq.Builder().data(userData).build()
            // elapsedRealtime is monotonic, so the measured cost is not skewed by wall-clock
            // changes. For example, a start of 1000 and a callback at 1450 give costTimeMs = 450.
            val startTimeMs = SystemClock.elapsedRealtime()
            VBPBSender.getInstance().send(
                reportReq, object : IVBPBListener<ReportReq, ReportRsp> {
                    override fun onSuccess(
                        requestId: Int,
                        request: ReportReq?,
                        response: ReportRsp?
                    ) {
                        
                        val costTimeMs = SystemClock.elapsedRealtime() - startTimeMs
                        Logger.i(
                            TAG,
                            "report user data success, " +
                                    "costTimeMs=$costTimeMs, " +
                                    "response=$response"
                        )

                        // Resuming a continuation twice throws, and so does resuming after
                        // cancellation. This guard avoids both.
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }

                    // Any send failure resumes with false, which reportUserDataInternal turns into
                    // a failure Result.
                    override fun onFailure(
                        requestId: Int,
                        errorCode: Int,
                        request: ReportReq?,
                        response: ReportRsp?,
                        exception: Throwable?
                    ) {
                        val costTimeMs = SystemClock.elapsedRealtime() - startTimeMs
                        Logger.i(
                            TAG,
                            "report user data failed, " +
                                    "costTimeMs=$costTimeMs",
                            ", errorCode=$errorCode, " +
                                    "response=$response, " +
                                    "exception=$exception"
                        )

                        // The same guard as in onSuccess, for a failure reported after
                        // cancellation.
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                }
            )
        }
    }

    /**
     * Suspends until QimeiHelper delivers a Qimei, which may be null. A null value is passed
     * through to reportUserDataInternal and rejected there.
     */
    private suspend fun getQimei(): Qimei? {
        return suspendCancellableCoroutine { continuation ->
            QimeiHelper.getQimei(object : IAsyncQimeiListener {
                override fun onQimeiDispatch(qimei: Qimei?) {
                    if (continuation.isActive) {
                        continuation.resume(qimei)
                    }
                }

            })
        }
    }

}
