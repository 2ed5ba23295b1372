/*
 * Opens the about page with only the global context and RAFT set up, taps the version row and
 * reads the toast the app shows. The toast uses a custom view, so its text is read from that
 * view's message field, taken from the utils module's resources.
 */
package com.tencent.bbg.usercenter.settings

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.usercenter.R
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * About us: with no new version found, tapping the version row says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutUsActivityTest {

    @Test
    fun versionRowWithoutUpdateSaysSo() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // Drains the work the page posted during setup before the tap.
        idle()

        activity.findViewById<android.view.View>(R.id.check_app_version)!!.performClick()
        idle()
        val toast = ShadowToast.getLatestToast()
        // getLatestToast returns null when no toast was shown, and this fails the test before the
        // view is read.
        assertNotNull(toast)
        assertEquals(activity.getString(R.string.find_no_new_version),
            toast.view!!.findViewById<TextView>(com.tencent.bbg.utils.R.id.custom_toast_layout_message)!!.text.toString())
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }
}
