/*
 * Checks that a link shared through ShareService opens the share panel and that its targets act on
 * the link. setUp wires the globals and share modules by hand onto the plain Application that
 * @Config sets, then builds a FragmentActivity to share from. openPanel calls shareLink, takes the
 * latest dialog, and lays out the icon list so its rows exist; iconNamed finds an icon by its
 * label. The first test installs the package com.tencent.mobileqq so its target appears, taps it
 * and checks the started intent's package and text. The second taps copy and reads the clipboard.
 */
package com.tencent.bbg.share

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.share.ShareServiceInitHelper
import com.tencent.bbg.raft.share.ShareUIInitHelper
import com.tencent.bbg.share.api.ShareService
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData
import com.tencent.qqlive.modules.vb.shareui.R
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIDialog
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 87: a link share through the app's ShareService opens the share panel with the share targets
 * of the apps installed and copy: copy puts the link on the clipboard, QQ gets it as text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareServiceImplTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The plain Application set by @Config runs none of the app's own setup, so its globals
        // and the share modules are wired here, before any share call.
        App.application = app
        AppContext.init(app)
        RAFT.init(app)
        ShareServiceInitHelper.initShareService()
        ShareUIInitHelper.initShareUi(app)
        // setup takes the activity to resumed, so the share dialog can be shown from it.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun openPanel(): VBShareUIDialog {
        val webData = VBShareWebData()
        webData.setTitle("来开黑")
        webData.setTargetUrl("https://h5.share.example/page/room/?roomid=7")
        RAFT.get(ShareService::class.java).shareLink(activity, webData)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the latest dialog is not the share panel.
        val dialog = ShadowDialog.getLatestDialog() as VBShareUIDialog
        assertTrue(dialog.isShowing)
        val panel = dialog.findViewById<RecyclerView>(R.id.share_icon_list)!!
        // measure(0, 0) uses unspecified specs, and the fixed 2000x400 px layout creates the icon
        // rows so they can be found by name.
        panel.measure(0, 0)
        panel.layout(0, 0, 2000, 400)
        return dialog
    }

    private fun iconNamed(dialog: VBShareUIDialog, name: String): TextView {
        val panel = dialog.findViewById<RecyclerView>(R.id.share_icon_list)!!
        val names = (0 until panel.childCount).map { panel.getChildAt(it).findViewById<TextView>(R.id.share_icon_name)!! }
        // first throws when no icon carries that label, which fails the test with no click made.
        return names.first { it.text == name }
    }

    @Test
    fun qqGetsTheLinkAsText() {
        val qq = PackageInfo()
        qq.packageName = "com.tencent.mobileqq"
        // The target is offered only when its package is installed, so the package is added before
        // the panel opens.
        shadowOf(activity.packageManager).installPackage(qq)
        val dialog = openPanel()
        (iconNamed(dialog, "QQ好友").parent as android.view.View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap starts an activity aimed at that package, read here as the next started intent.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("com.tencent.mobileqq", sent.`package`)
        // The text sent is the title, a newline, then the link.
        assertEquals("来开黑\nhttps://h5.share.example/page/room/?roomid=7", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copyPutsTheLinkOnTheClipboard() {
        val dialog = openPanel()
        (iconNamed(dialog, "复制链接").parent as android.view.View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's first item holds only the link, without the title.
        assertEquals("https://h5.share.example/page/room/?roomid=7", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
