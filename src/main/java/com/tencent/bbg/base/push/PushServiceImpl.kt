/*
 * Implements the push service interface registered with RAFT, mostly forwarding to
 * PushServiceManager. On initialize it registers a listener that opens notification targets
 * through the scheme service, and it schedules login reports on startup and on returning to the
 * foreground. Login and logout work runs on Injection.IOScope, binding or clearing the push
 * account before telling the login service.
 */
package com.tencent.bbg.base.push

import android.content.Context
import android.os.SystemClock
import androidx.annotation.Keep
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.App
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.intercept.AbsSchemeCallback
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.bbg.push.PushServiceManager
import com.tencent.bbg.push.listener.AbsNotificationListener
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.utils.common.NotificationUtils
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotification
import com.tencent.qqlive.modules.vb.push.impl.output.PushNotificationEventType
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@Keep
@RServiceImpl(IPushService::class)
class PushServiceImpl : IPushService {

    companion object {
        private const val TAG = "PushService_PushServiceImpl"
        /**
         * Minimum time in the background before a return to the foreground triggers another
         * report.
         */
        private const val PUSH_REFRESH_INTERVAL_SECONDS = 30L
        /**
         * Retry count and interval passed to reportUserLogin for scheduled reports.
         */
        private const val PUSH_RETRY_TIMES = 3
        private const val PUSH_RETRY_INTERVAL_SECONDS = 5L
    }

    /**
     * Order matters: the click listener is registered before the first report is launched.
     */
    override fun initialize(context: Context) {
        Logger.i(TAG, "initialize")
        // 初始化推送TunnelMessage解析器对象
        initTunnelMessageHandlers()
        // 初始化点击通知回调
        initNotificationListeners()
        // 定时刷新push上报
        scheduleRefreshPushTask(context)
    }

    /**
     * Returns at once; inside the coroutine bindAccount completes before the login report is sent.
     */
    override fun onUserLogin(forceRun: Boolean, maxRetryCount: Int) {
        Logger.i(TAG, "onUserLogin")
        Injection.IOScope.launch {
            PushServiceManager.bindAccount()
            val loginService = RAFT.get(ILoginService::class.java)
            loginService.reportUserLogin(forceRun, maxRetryCount)
        }
    }

    /**
     * Clears the push account before reporting logout, mirroring onUserLogin.
     */
    override fun onUserLogout() {
        Logger.i(TAG, "onUserLogout")
        Injection.IOScope.launch {
            PushServiceManager.clearAccount()
            RAFT.get(ILoginService::class.java).reportUserLogout()
        }
    }

    override fun <T : Any> registerTunnelMessageHandler(handler: TunnelMessageHandler<T>?) {
        PushServiceManager.registerTunnelMessageHandler(handler)
    }

    override fun <T : Any> unregisterTunnelMessageHandler(handler: TunnelMessageHandler<T>?) {
        PushServiceManager.unregisterTunnelMessageHandler(handler)
    }

    /**
     * Cancels notifications through NotificationUtils and also clears the ones held by
     * PushServiceManager.
     */
    override fun clearAllNotifications(context: Context) {
        NotificationUtils.cancelAllNotifications(context)
        PushServiceManager.clearLocalNotifications(context)
    }

    override fun enableShowNotifications(context: Context) {
        PushServiceManager.enableShowNotifications(context)
    }

    override fun disableShowNotifications(context: Context) {
        PushServiceManager.disableShowNotifications(context)
    }

    override fun isAllowShowNotifications(): Boolean {
        return PushServiceManager.isAllowShowNotifications()
    }

    override fun allowShowNotifications() {
        PushServiceManager.allowShowNotifications()
    }

    override fun disallowShowNotifications() {
        PushServiceManager.disallowShowNotifications()
    }

    override fun isSupportSettingNotifications(): Boolean {
        return PushServiceManager.isSupportSettingNotifications()
    }

    /**
     * The defaults turn seconds into milliseconds: 30 s becomes 30000 ms and 5 s becomes 5000 ms.
     */
    private fun scheduleRefreshPushTask(
        context: Context,
        refreshIntervalMs: Long = TimeUnit.SECONDS.toMillis(PUSH_REFRESH_INTERVAL_SECONDS),
        maxRetryCount: Int = PUSH_RETRY_TIMES,
        retryIntervalMs: Long = TimeUnit.SECONDS.toMillis(PUSH_RETRY_INTERVAL_SECONDS)
    ) {
        // Every scheduled report uses forceRun = true with the retry settings above.
        val refreshAction: suspend () -> Unit = {
            reportUserInfoIfLogin(true, maxRetryCount, retryIntervalMs)
        }
        registerFrontBackgroundListener(
            refreshIntervalMs,
            refreshAction
        )
        // Reports once right away, because the listener below skips the first foreground event.
        Injection.IOScope.launch {
            reportUserInfoIfLogin(true, maxRetryCount, retryIntervalMs)
        }
    }

    private fun registerFrontBackgroundListener(
        refreshIntervalMs: Long,
        refreshAction: suspend () -> Unit
    ) {
        Logger.i(TAG, "registerFrontBackgroundListener")
        ActivityStackManager.getInstance().addAppRunForebackListener(object :
            ActivityStackManager.OnAppRunForebackListener {
            // Starting at Long.MAX_VALUE makes the difference on the next line hugely negative, so
            // a foreground event before any background event never refreshes.
            private var enterBackgroundTimeMs = Long.MAX_VALUE
            override fun onAppForeground() {
                Logger.i(TAG, "onAppForeground")
                // Example: background at 100000 ms and foreground at 120000 ms gives 20000 <
                // 30000, so it is skipped; foreground at 140000 ms gives 40000, so it refreshes.
                if (SystemClock.elapsedRealtime() - enterBackgroundTimeMs < refreshIntervalMs) {
                    return
                }
                Injection.IOScope.launch {
                    Logger.i(TAG, "onAppForeground: refresh push service")
                    refreshAction()
                }
            }

            override fun onAppBackground() {
                Logger.i(TAG, "onAppBackground")
                // elapsedRealtime is monotonic and counts device sleep, so wall-clock changes do
                // not affect the interval.
                enterBackgroundTimeMs = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Does nothing when no user is logged in; by default there is no forced run and no retry.
     */
    internal suspend fun reportUserInfoIfLogin(forceRun: Boolean = false, maxRetryCount: Int = 0, retryIntervalMs: Long = 0) {
        val loginService = RAFT.get(ILoginService::class.java)
        if (loginService.isLogin()) {
            loginService.reportUserLogin(forceRun, maxRetryCount, retryIntervalMs)
        }
    }

    private fun initTunnelMessageHandlers() {
        Logger.i(TAG, "initTunnelMessageHandlers")
    }

    private fun initNotificationListeners() {
        Logger.i(TAG, "initNotificationListeners")
        PushServiceManager.registerNotificationListener(defaultNotificationListener)
    }

    /**
     * Set when the instance is constructed, so it already exists when initialize registers it.
     */
    private val defaultNotificationListener = object : AbsNotificationListener() {
        override fun onNotificationClicked(notification: PushNotification) {
            super.onNotificationClicked(notification)
            // Only CLICKED events open a page; every other event type is ignored.
            when (notification.eventType) {
                PushNotificationEventType.CLICKED -> {
                    val schemeService = RAFT.get(ISchemeService::class.java)
                    // A target that parseUrl cannot parse yields null, and no scheme is handled.
                    schemeService.parseUrl(notification.target)?.let {
                        // Keeps only links with scheme bbg and authority com.tencent.bbg; any
                        // other link becomes null and the next let is skipped.
                        if (it.scheme == "bbg" && it.authority == "com.tencent.bbg") {
                            it
                        } else {
                            null
                        }
                    }?.let {
                        // Uses the application context, since a click may arrive when no activity
                        // is in front.
                        schemeService.handleScheme(
                            SchemeContext(App.context),
                            it,
                            DefaultSchemeCallback()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Calls each super method first and then logs the result; errors are logged at error level.
     */
    class DefaultSchemeCallback : AbsSchemeCallback() {
        override fun onContinue(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
            super.onContinue(schemeContext, schemeInfo)
            Logger.i(TAG, "handleScheme continue: $schemeInfo")
        }

        override fun onComplete(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
            super.onComplete(schemeContext, schemeInfo)
            Logger.i(TAG, "handleScheme complete: $schemeInfo")
        }

        override fun onError(schemeContext: SchemeContext, schemeInfo: SchemeInfoModel) {
            super.onError(schemeContext, schemeInfo)
            Logger.e(TAG, "handleScheme error: $schemeInfo")
        }
    }

}
