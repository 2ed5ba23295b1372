/*
 * Checks the privacy page's permission rows against permissions granted through the application's
 * shadow: camera is granted and microphone is not. The test first reads each row's state text. It
 * then registers a settings activity so the details intent has an activity to go to, and taps the
 * microphone row.
 */
package com.tencent.bbg.usercenter.settings

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.usercenter.R
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Privacy settings: each permission row shows whether the system grants it, and a tap on a row opens
 * the system's permission page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacySettingsActivityTest {

    @Test
    fun rowsShowGrantsAndOpenSystemPage() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        // Only camera is granted, so the two rows show both states.
        shadowOf(App.application).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Each row holds its own switch_state view, so the text is looked up inside the given row.
        fun state(row: Int) = activity.findViewById<android.view.View>(row)!!
            .findViewById<TextView>(R.id.switch_state)!!.text.toString()
        assertEquals(activity.getString(R.string.permission_grant), state(R.id.camera_permission))
        assertEquals(activity.getString(R.string.goto_setting_page), state(R.id.microphone_permission))

        // the device's settings app, which shows the app's details page
        val details = ComponentName("com.android.settings", "com.android.settings.AppDetails")
        // Robolectric's package manager has no settings app, so before the tap an activity is
        // added that matches the details action with a package URI.
        shadowOf(activity.packageManager).addActivityIfNotPresent(details)
        shadowOf(activity.packageManager).addIntentFilterForActivity(details,
            IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("package")
            })
        activity.findViewById<android.view.View>(R.id.microphone_permission)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        // The intent's data is a package URI whose scheme-specific part is the app's package name.
        assertEquals(activity.packageName, next.data!!.schemeSpecificPart)
    }
}
