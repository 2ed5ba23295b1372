/*
 * Builds the report page for a user id directly, after a minimal start-up of the application,
 * AppContext and RAFT. It checks the page through view state and toasts alone: the picked reason's
 * text colour against an unpicked reason, then the toast shown after a short text is submitted.
 */
package com.tencent.bbg.usercenter.accuse

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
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
import org.robolectric.shadows.ShadowToast

/**
 * Report a user: picking a reason selects it alone, and a reason text shorter than six characters is
 * not sent; the page asks for more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccuseActivityTest {

    @Test
    fun reasonIsPickedAndShortTextIsNotSent() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        // The reported user is passed as a Long under user_id.
        val intent = Intent(App.application, AccuseActivity::class.java).putExtra("user_id", 10001L)
        val activity = Robolectric.buildActivity(AccuseActivity::class.java, intent).setup().get()
        val junkAd = activity.findViewById<TextView>(R.id.tv_reason_junk_ad)!!
        val other = activity.findViewById<TextView>(R.id.tv_reason_other)!!

        other.performClick()
        // Selection shows as text colour: the picked reason takes fans_follow_button_bg while the
        // others keep accuse_text_content.
        assertEquals(activity.getColor(R.color.fans_follow_button_bg), other.currentTextColor)
        assertEquals(activity.getColor(R.color.accuse_text_content), junkAd.currentTextColor)

        // Four characters, below the six the page needs.
        activity.findViewById<EditText>(R.id.ed_input_accuse_reason)!!.setText("spam")
        activity.findViewById<TextView>(R.id.tv_accuse_submit)!!.performClick()
        // The toast is shown through the main looper, so the looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle()
        // The app's toast uses a custom view, so the text is read from its message view.
        assertEquals(activity.getString(R.string.accuse_reason_tooshort),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.tencent.bbg.utils.R.id.custom_toast_layout_message)!!.text.toString())
    }
}
