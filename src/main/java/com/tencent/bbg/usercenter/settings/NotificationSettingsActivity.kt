/*
 * Runs a settings screen that turns push notifications on or off. When the push service from RAFT
 * supports in-app control, the screen reads and writes that state through the service. Otherwise
 * it sends the user to the system notification settings. Each resume reloads the checkbox, checks
 * notification and channel permission, and reports the settings. A flag limits the
 * channel-permission toast to one check per activity instance, except when a return from system
 * settings forces another. Touches, clicks and configuration changes are forwarded to
 * EventCollector.
 */
package com.tencent.bbg.usercenter.settings

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.NotificationSettingsActivityLayoutBinding
import com.tencent.bbg.usercenter.reporter.NotificationSettingReporter
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.NotificationUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.raft.raftframework.RAFT
import androidx.appcompat.app.AppCompatActivity

@RoutePage(path = "settings/notification_settings")
class NotificationSettingsActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "NotificationSettingActivity"
        private const val REQUEST_CODE_NOTIFICATION_SETTINGS = 0x01
    }

    private lateinit var binding: NotificationSettingsActivityLayoutBinding
    /**
     * Set by the first checkShowNotifications call so later resumes skip the check; only a forced
     * call after returning from system settings bypasses it.
     */
    private var isChannelPermissionTipsShowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = NotificationSettingsActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than in onCreate, so the checkbox reflects changes made in
        // system settings while the screen was away; each call replaces the previous listeners.
        initView()
        checkShowNotifications()
        reportNotificationSettings()
    }

    private fun initView() {
        binding.titleBar.title = this.getString(R.string.notification_settings)
        binding.titleBar.backView?.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
        val allowPushNotifyCheckBox = binding.allowPushNotifyCheckBox
        // Setting isChecked in code does not fire the click listener, so this reload never calls
        // allowShowNotifications or disallowShowNotifications.
        allowPushNotifyCheckBox.isChecked = isAllowShowNotifications()
        allowPushNotifyCheckBox.setOnClickListener {
            // The checkbox has already toggled when the click listener runs, so isChecked is the
            // state the user just chose.
            if (allowPushNotifyCheckBox.isChecked) {
                allowShowNotifications()
            } else {
                disallowShowNotifications()
            }
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.newFollow.leftText.text = this.getString(R.string.new_follow)
        // These three rows only report their checked changes; nothing here stores or applies their
        // state.
        binding.newFollow.checkBox.setOnCheckedChangeListener { button, isChecked ->
            EventCollector.getInstance().onCheckedChanged(button, isChecked)
        }
        binding.chatMessage.leftText.text = this.getString(R.string.chat_message)
        binding.chatMessage.checkBox.setOnCheckedChangeListener { button, isChecked ->
            EventCollector.getInstance().onCheckedChanged(button, isChecked)
        }
        binding.gameInvite.leftText.text = this.getString(R.string.game_invite)
        binding.gameInvite.checkBox.setOnCheckedChangeListener { button, isChecked ->
            EventCollector.getInstance().onCheckedChanged(button, isChecked)
        }
    }

    private fun isAllowShowNotifications(): Boolean {
        val service = RAFT.get(IPushService::class.java)
        // Uses the service's own flag when it supports in-app control, otherwise the system-level
        // notification switch.
        return if (service.isSupportSettingNotifications()) {
            service.isAllowShowNotifications()
        } else {
            NotificationUtils.areNotificationsEnabled(this)
        }
    }

    private fun allowShowNotifications() {
        val service = RAFT.get(IPushService::class.java)
        if (service.isSupportSettingNotifications()) {
            service.allowShowNotifications()
            service.enableShowNotifications(this)
            // check notification enabled and channel enabled
            val notificationEnabled = NotificationUtils.areNotificationsEnabled(this)
            val channelEnabled = NotificationUtils.areAllChannelsEnabled(this)
            Logger.i(TAG, "allowShowNotifications: areAllChannelsEnabled=$channelEnabled, areNotificationsEnabled=$notificationEnabled")
            // Even after the service enables notifications, the system may still block the app or
            // a channel; either case opens system settings with the request code, so
            // onActivityResult rechecks on return.
            if (!notificationEnabled || !channelEnabled) {
                NotificationUtils.startAppNotificationSettings(this, REQUEST_CODE_NOTIFICATION_SETTINGS)
            }
        } else {
            NotificationUtils.startAppNotificationSettings(this, REQUEST_CODE_NOTIFICATION_SETTINGS)
        }
    }

    private fun disallowShowNotifications() {
        val service = RAFT.get(IPushService::class.java)
        if (service.isSupportSettingNotifications()) {
            service.disallowShowNotifications()
            service.disableShowNotifications(this)
            service.clearAllNotifications(this)
        } else {
            // No request code is passed here, unlike the other two calls to
            // startAppNotificationSettings.
            NotificationUtils.startAppNotificationSettings(this)
        }
    }

    private fun checkShowNotifications(force: Boolean = false) {
        if (isChannelPermissionTipsShowed && !force) return
        // Set before the checks, so a check that shows no toast still uses up the one allowed
        // check.
        isChannelPermissionTipsShowed = true
        val notificationEnabled = NotificationUtils.areNotificationsEnabled(this)
        val channelEnabled = NotificationUtils.areAllChannelsEnabled(this)
        Logger.i(TAG, "checkShowNotifications: areAllChannelsEnabled=$channelEnabled, areNotificationsEnabled=$notificationEnabled")
        // Example: notifications on and one channel off shows the toast; notifications off shows
        // nothing, since the app-level switch is then the blocker.
        if (notificationEnabled && !channelEnabled) {
            ToastHelper.showLongToast(R.string.confirm_notification_channel_permission)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Forced because onActivityResult runs before onResume, whose unforced call would
            // otherwise be skipped by the flag.
            REQUEST_CODE_NOTIFICATION_SETTINGS -> checkShowNotifications(true)
            else -> {

            }
        }
    }

    private fun reportNotificationSettings() {
        NotificationSettingReporter.onReportNotificationSettings()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Brackets normal dispatch: the collector is told before with false and after with the
        // real result, which is returned unchanged.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouchEvent, false)
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration)
    }
}
