/*
 * Checks the notification settings page against Robolectric's notification manager, whose shadow
 * controls whether notifications are enabled and which channels exist. Before each test, setUp
 * wires the global context, RAFT and the key-value store and fetches the manager. Each test then
 * builds the page and drains the main looper so its start-up checks have run.
 */
package com.tencent.bbg.usercenter.settings

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.widget.CheckBox
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.usercenter.R
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Notification settings: the push switch shows the system's state; as the push service can't change it
 * here, turning it on opens the system's notification page for the app. With notifications on but a
 * channel off, the page says so once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsActivityTest {

    private lateinit var manager: NotificationManager

    @Before
    fun setUp() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        manager = App.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Test
    fun switchFollowsSystemAndOpensSystemPage() {
        // With notifications disabled, an unchecked switch shows that the page read the system's
        // state.
        shadowOf(manager).setNotificationsEnabled(false)
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = activity.findViewById<CheckBox>(R.id.allow_push_notify_check_box)!!
        assertFalse(switch.isChecked)

        switch.performClick()
        // This is read without draining the looper, so the start must happen within the click
        // itself.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        // The app's own package goes in EXTRA_APP_PACKAGE, so the system page opens for this app.
        assertEquals(activity.packageName, next.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun channelOffIsToldOnce() {
        // IMPORTANCE_NONE turns the channel off, while notifications overall stay at the shadow's
        // default of enabled.
        manager.createNotificationChannel(NotificationChannel("room", "room", NotificationManager.IMPORTANCE_NONE))
        val activity = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.confirm_notification_channel_permission),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.tencent.bbg.utils.R.id.custom_toast_layout_message)!!.text.toString())
        // A count of one means the warning was not repeated during setup and idling.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
