/*
 * Checks that the About us screen shows the versionName held in the package info. The test writes
 * a version into Robolectric's package manager and initialises App, AppContext and RAFT against
 * the plain Application that @Config names. It then builds the activity and compares the version
 * row's right-hand text with the exact string, suffix included.
 */
package com.tencent.bbg

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.settings.AboutUsActivity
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
 * The app's version, read from its package at start, is what About us shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppContextTest {

    @Test
    fun aboutUsShowsThePackageVersion() {
        val app = RuntimeEnvironment.getApplication()
        // The version is written before AppContext.init and RAFT.init, so anything that reads the
        // package during init already sees this value rather than the package default.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.4.7.382_rc"
        App.application = app
        AppContext.init(app)
        RAFT.init(app)

        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // Runs the work the activity posted to the main looper, so the row's text is filled in
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val row = activity.findViewById<android.view.View>(R.id.check_app_version)!!
        assertEquals("0.4.7.382_rc", row.findViewById<TextView>(R.id.right_text)!!.text.toString())
    }
}
