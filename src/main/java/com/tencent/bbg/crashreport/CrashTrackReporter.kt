/*
 * Sets up the crash-reporting library and routes all app calls to it. initCrashReport passes two
 * lazily created dispatchers to the library, one for crash handling and one for upload, and then
 * starts native crash capture and ANR monitoring. Listener registrations go straight to those same
 * dispatchers. This is how CrashTrackRecorder's extra-message listener reaches crash handling.
 * Caught exceptions, user data, and the user and device IDs are passed directly to the library.
 */
package com.tencent.bbg.crashreport

import android.content.Context
import android.util.Log

import com.tencent.bbg.crashreport.constants.CrashTrackConstants
import com.tencent.bbg.crashreport.dispatcher.CrashHandleDispatcher
import com.tencent.bbg.crashreport.dispatcher.CrashUploadDispatcher
import com.tencent.bbg.crashreport.listener.CrashProcessListener
import com.tencent.bbg.crashreport.listener.CrashUploadListener
import com.tencent.bbg.raft.utils.ProcessUtils
import com.tencent.feedback.anr.ANRReport
import com.tencent.feedback.eup.CrashReport
import com.tencent.feedback.eup.CrashStrategyBean
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT

/**
 * 本地异常上报的集中处理
 */
object CrashTrackReporter {

    private const val TAG = "CrashReporter"
    private const val DIR_TOMB = "tomb"

    /**
     * Lazy creation lets listeners register before initCrashReport runs; the library then receives
     * the same instance that already holds those listeners.
     */
    private val crashHandleDispatcher: CrashHandleDispatcher by lazy { CrashHandleDispatcher() }
    private val crashUploadDispatcher: CrashUploadDispatcher by lazy { CrashUploadDispatcher() }

    @JvmStatic
    fun initCrashReport(context: Context) {
        // 初始化CrashReport
        CrashReport.initCrashReport(context,
                crashHandleDispatcher,
                crashUploadDispatcher,
                ProcessUtils.isMainProcess(context),
                createCrashStrategy())

        // Native crash data goes into the app-private directory named by DIR_TOMB, which getDir
        // creates if it is absent.
        CrashReport.initNativeCrashReport(context, context.getDir(DIR_TOMB, Context.MODE_PRIVATE).absolutePath, true)
        //开启ANR监控
        ANRReport.startANRMonitor(context)

        CrashReport.setLogAble(false, false)
    }

    @JvmStatic
    fun initExtraInfoForCrashHandler(context: Context) {
        setUserIdDeviceId(context)
    }

    private fun setUserIdDeviceId(context: Context) {
        // Any exception from either service lookup is caught and only logged. A failure while
        // getting the user ID also means the device ID is never set.
        try {
            CrashReport.setUserId(context, RAFT.get(IVBWrapperLoginService::class.java).getLoginAccountInfo()
                    .videoUserId.toString())
            CrashReport.setDeviceId(context, RAFT.get(IVBPlatformInfoService::class.java).deviceInfo
                    .deviceId)
        } catch (e: Exception) {
            Log.e(TAG, "setUserIdDeviceId fail ${e.message}  is main process ${ProcessUtils.isMainProcess(context)}")
        }
    }

    private fun createCrashStrategy(): CrashStrategyBean {
        val crashStrategyBean = CrashStrategyBean()
        crashStrategyBean.isStoreCrashSdcard = true
        // This works out to 10 * (1048576 / 1024) = 10240, in whatever unit the library uses for
        // this field.
        crashStrategyBean.crashSdcardMaxSize = 10 * (CrashTrackConstants.MB / CrashTrackConstants.KB)
        crashStrategyBean.maxStoredNum = 20
        crashStrategyBean.maxLogRow = 1000
        return crashStrategyBean
    }

    @JvmStatic
    fun registerCrashProcessListener(listener: CrashProcessListener?) {
        crashHandleDispatcher.registerCrashProcessListener(listener)
    }

    @JvmStatic
    fun unregisterCrashProcessListener(listener: CrashProcessListener?) {
        crashHandleDispatcher.unregisterCrashProcessListener(listener)
    }

    @JvmStatic
    fun registerCrashUploadListener(listener: CrashUploadListener?) {
        crashUploadDispatcher.registerCrashUploadListener(listener)
    }

    @JvmStatic
    fun unregisterCrashUploadListener(listener: CrashUploadListener?) {
        crashUploadDispatcher.unregisterCrashUploadListener(listener)
    }

    /**
     * 上报异常
     */
    @JvmStatic
    fun reportException(throwable: Throwable,
                        thread: Thread = Thread.currentThread(), // 上报时候的线程
                        msg: String? = null) {
        // A null msg is sent as an empty string. The thread default applies only to Kotlin
        // callers, because there is no JvmOverloads.
        CrashReport.handleCatchException(thread, throwable, msg ?: "", null)
    }

    fun putUserData(context: Context, key: String, value: Any?) {
        // A null value is sent as the text "null", the same as in CrashTrackRecorder.
        CrashReport.putUserData(context, key, value?.toString() ?: CrashTrackConstants.NULL)
    }
}
