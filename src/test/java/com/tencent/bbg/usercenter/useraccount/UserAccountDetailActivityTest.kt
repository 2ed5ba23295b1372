/*
 * Builds the account details page from an intent that carries a UserInfo message, with no server
 * involved. The test checks the shown nick, sex and phone. It checks that copying puts a summary
 * with the nick and the formatted phone line on the clipboard, and that tapping the bound phone
 * row opens a dialog naming the current number.
 */
package com.tencent.bbg.usercenter.useraccount

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.usercenter.R
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Account details: the page shows the account handed to it; copying puts its summary on the clipboard;
 * with a phone bound, the phone row asks before changing the number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAccountDetailActivityTest {

    @Test
    fun showsAccountCopiesItAndAsksBeforeChangingPhone() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        // user_sex 1 is the value the page shows as male, and a set phone_number makes the phone
        // row count as bound.
        val account = UserInfo.Builder().user_nick("阿强").user_sex(1).region("成都").phone_number("13800138000").build()
        // The page reads the account from the user_account extra.
        val intent = Intent(App.application, UserAccountDetailActivity::class.java).putExtra("user_account", account)
        val activity = Robolectric.buildActivity(UserAccountDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("阿强", activity.findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
        assertEquals(activity.getString(R.string.male), activity.findViewById<TextView>(R.id.tv_sex)!!.text.toString())
        assertEquals("13800138000", activity.findViewById<TextView>(R.id.tv_phone_binding_status)!!.text.toString())

        activity.findViewById<TextView>(R.id.tv_copy_userinfo_to_clipboard)!!.performClick()
        val copied = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip!!.getItemAt(0).text.toString()
        // This uses contains rather than equality, so the summary's other fields and their order
        // may change. The copied text is passed as the failure message.
        assertTrue(copied, copied.contains("阿强") && copied.contains(activity.getString(R.string.phone_binded, "13800138000")))

        activity.findViewById<android.view.View>(R.id.container_phone_binding)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's content is the current_bind_phone string formatted with the bound number.
        assertEquals(activity.getString(R.string.current_bind_phone, "13800138000"),
            dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
    }
}
