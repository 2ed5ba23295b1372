/*
 * Reports to the server whether the app may show notifications for the logged-in user, and skips a
 * report when the same user and setting pair was already reported successfully. initialize
 * registers a login listener and sends one report. Each later login sends another report, and
 * logout clears the remembered pair so the next login reports again. Reports run on the IO
 * coroutine scope. The remembered pair changes only after a successful request, so a failed report
 * is retried on the next trigger.
 */
package com.tencent.bbg.usercenter.reporter

import android.content.Context

import com.tencent.bbg.App
import com.tencent.bbg.api.login.ILoginAccountListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.usercenter.request.ReportNotificationSettingRequest
import com.tencent.bbg.utils.common.NotificationUtils
import com.tencent.raft.raftframework.RAFT

import kotlinx.coroutines.launch

object NotificationSettingReporter {
  private const val TAG = "NotificationSettingReporter"

  /**
   * 上报过的通知信息状态
   */
  private var lastNotificationSetting: NotificationSettingModel? = null

  @JvmStatic
  fun initialize(context: Context) {
    // 在启动时注册通知信息的上报回调
    scheduleReportNotificationSettings()
    // 在启动时上报通知信息
    onReportNotificationSettings()
  }

  /**
   * 注册登录状态监听器
   */
  @JvmStatic
  fun scheduleReportNotificationSettings() {
    val loginService = RAFT.get(ILoginService::class.java)
    loginService.registerListener(accountListener)
  }

  @JvmStatic
  fun onReportNotificationSettings() {
    Injection.IOScope.launch {
      val videoUserID = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId
      // A non-positive videoUserId means no usable account, so nothing is sent and the remembered
      // pair is left as it is.
      if (videoUserID <= 0) {
        Logger.i(TAG, "reportNotificationSetting: videoUserId=$videoUserID")
        return@launch
      }

      val isAllowShowNotifications = isAllowShowNotifications()
      val notificationSetting =
        NotificationSettingModel(videoUserID, isAllowShowNotifications)
      // Data class equality compares both fields. For example, user 42 with notifications still
      // true is skipped, while user 42 switching to false, or a different user, is reported.
      if (notificationSetting == lastNotificationSetting) {
        Logger.i(TAG, "reportNotificationSetting: lastNotificationSetting=$notificationSetting")
        return@launch
      }
      Logger.i(TAG, "reportNotificationSetting: notificationSetting=$notificationSetting")

      val request =
        ReportNotificationSettingRequest(videoUserID, isAllowShowNotifications)
      val result = request.loadDataSuspend()
      Logger.i(TAG, "reportNotificationSetting: result=$result")
      // 只有上报成功才记录信息，以便失败的时候重试
      if (result.isSuccess()) {
        lastNotificationSetting = notificationSetting
      }
    }
  }

  @JvmStatic
  fun onClear() {
    lastNotificationSetting = null
  }

  /**
   * The push service's own answer is used when it supports notification settings. Otherwise the
   * system-level check on the application context decides.
   */
  private fun isAllowShowNotifications(): Boolean {
    val pushService = RAFT.get(IPushService::class.java)
    return if (pushService.isSupportSettingNotifications()) {
      pushService.isAllowShowNotifications()
    } else {
      NotificationUtils.areNotificationsEnabled(App.getContext())
    }
  }

  private val accountListener: ILoginAccountListener = object : ILoginAccountListener {
    override fun onAccountLogin(
      type: Int,
      mainAccount: Boolean,
      account: LoginAccountWrapper,
    ) {
      super.onAccountLogin(type, mainAccount, account)
      // 当登录成功的时候上报通知信息，以便同步到服务器
      onReportNotificationSettings()
    }

    override fun onAccountLogout(type: Int, mainAccount: Boolean) {
      super.onAccountLogout(type, mainAccount)
      // 当退出登录的时候清除上报信息
      onClear()
    }
  }

  /**
   * 通知栏弹窗状态
   */
  data class NotificationSettingModel(
    private val videoUserId: Long,
    private val isNotificationEnabled: Boolean,
  )
}
