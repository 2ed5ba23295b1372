/*
 * Signs in to the main page, makes the QQ package look installed, opens the share panel through
 * ShareHelper and taps its QQ friends item. It then checks the intent that was sent to QQ. A
 * seeded StubServer runs for the length of each test. The looper is paused, so each step is
 * followed by AppFromLauncher.idle to let posted work finish before the next lookup.
 */
package com.tencent.qqlive.modules.vb.share.impl

import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.helper.ShareHelper
import com.tencent.bbg.roomlive.AppFromLauncher
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.ShareContentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * Job 87, signed in from the start: the app's share panel (ShareHelper, as a page's share opens it) lists
 * the share targets, and QQ friends hands the link through the app's share service to QQ.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VBShareQQManagerTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // setUp keeps the value seed() returns, so tearDown can stop that server.
        server = StubServer.start().seed()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun qqFriendsOfTheSharePanelSendsTheLinkToQQ() {
        val main = signInToMain() as FragmentActivity
        // Installing a package under QQ's package name in the shadow package manager makes QQ
        // appear installed, so the share can target it.
        val qq = PackageInfo()
        qq.packageName = "com.tencent.mobileqq"
        shadowOf(main.packageManager).installPackage(qq)
        val data = ShareContentData.Builder().title("来开黑").desc("一起玩").logo_pic("").build()
        // The panel is added as a DialogFragment under the tag that is looked up below.
        ShareHelper.showShareDialog(main.supportFragmentManager, data, "https://h5.share.example/page/room/?roomid=7")
        AppFromLauncher.idle(Duration.ofSeconds(1))

        val panel = (main.supportFragmentManager.findFragmentByTag("LiveRoomShareFragment") as DialogFragment).dialog!!
        val label = main.getString(R.string.txt_qq_friends)
        // Finds the QQ friends entry by its localized label anywhere in the dialog's view tree.
        var item = AppFromLauncher.find(panel.window!!.decorView) { it is TextView && it.text == label }!!
        // The label's TextView may not own the click handler, so the search climbs parents until
        // it reaches a view with a click listener.
        while (!item.hasOnClickListeners()) {
            item = item.parent as android.view.View
        }
        item.performClick()
        AppFromLauncher.idle(Duration.ofSeconds(1))

        val sent = shadowOf(main).nextStartedActivity
        assertEquals("com.tencent.mobileqq", sent.`package`)
        // The text handed to QQ is the title, a newline, then the link. The description is not
        // part of it.
        assertEquals("来开黑\nhttps://h5.share.example/page/room/?roomid=7", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
