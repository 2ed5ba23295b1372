/*
 * Builds the settings page with only the application and RAFT set, taps log out and checks the
 * common confirmation dialog. Its text and buttons come from the dialog module's resources, and
 * the left button is the one that closes it without logging out.
 */
package com.tencent.bbg.usercenter.settings

import android.app.Application
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.usercenter.R
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The settings page: logging out first asks for confirmation, and cancelling closes the question
 * without logging out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsActivityTest {

    @Test
    fun logoutAsksFirstAndCancelClosesTheQuestion() {
        App.application = RuntimeEnvironment.getApplication()
        RAFT.init(App.application)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.logout_btn)!!.performClick()
        // The looper is not drained, so the dialog must be shown during the click itself.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.logout_no_fun),
            dialog.findViewById<TextView>(com.tencent.bbg.dialog.R.id.dialog_common_layout_content)!!.text.toString())

        dialog.findViewById<TextView>(com.tencent.bbg.dialog.R.id.dialog_common_layout_left)!!.performClick()
        // isShowing is false right after the click, so the cancel is handled synchronously.
        assertFalse(dialog.isShowing)
    }
}
