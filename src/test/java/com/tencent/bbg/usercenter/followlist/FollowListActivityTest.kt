/*
 * Checks the follow list against a stub server seeded with two users whom the signed-in account
 * follows, opened through the router with a follow count of 2 in its bundle. The test reads the
 * two rows and the header count. It then unfollows one user through the row's menu popup and its
 * confirmation popup, and waits in turn for the server, the rows and the count. The server is
 * started and stopped around each test, so no follow carries into the next.
 */
package com.tencent.bbg.usercenter.followlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Follow list, route usercenterfollowlist for a signed-in account: it lists the users the account
 * follows at the server; unfollowing one from its row's menu, confirmed, unfollows at the server, drops
 * the row and the follow count the header reads again. Starts the app with consent, so it runs in a JVM
 * of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FollowListActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun followIsListedAndUnfollowedFromItsMenu() {
        val main = signInToMain()
        val me = server.state().account().vuid
        val first = server.state().addUser("阿杰").vuid
        val second = server.state().addUser("小鹿").vuid
        server.state().follow(me, first)
        server.state().follow(me, second)
        // follow_num must match the two seeded follows, since the header is asserted to read 2.
        RouterUtils.startFollowListPage(main, Bundle().apply { putInt("follow_num", 2) })
        val follows = next(main)
        assertTrue(follows is FollowListActivity)
        val list = follows.findViewById<RecyclerView>(R.id.rv_list)!!
        // On timeout, the catch prints the adapter and child counts, the list size, the server's
        // follows and the latest toast, then rethrows so the test still fails.
        try { waitFor { rows(list).size == 2 } } catch (e: AssertionError) {
            println("DIAG adapter=" + list.adapter?.itemCount + " children=" + list.childCount + " h=" + list.height + " w=" + list.width + " follows=" + server.state().followsOf(me) + " me=" + me + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            throw e
        }
        // The titles are compared as sets, so the row order is not part of the check.
        assertEquals(setOf("阿杰", "小鹿"), rows(list).map { it.findViewById<TextView>(R.id.title)!!.text.toString() }.toSet())
        assertEquals("2", follows.findViewById<TextView>(R.id.tv_num_follow)!!.text.toString())

        val row = rows(list).first { it.findViewById<TextView>(R.id.title)!!.text.toString() == "阿杰" }
        row.findViewById<View>(R.id.iv_more)!!.performClick()
        // latestPopupWindow is read afresh each time. The first tap opens the row menu, and the
        // unfollow tap then shows the confirmation popup in its place.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_unfollow)!!.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_confirm)!!.performClick()

        // Each stage has its own wait, so a failure shows whether the server, the list or the
        // header lagged.
        waitFor { server.state().followsOf(me) == setOf(second) }
        waitFor { rows(list).size == 1 }
        assertEquals("小鹿", rows(list)[0].findViewById<TextView>(R.id.title)!!.text.toString())
        waitFor { follows.findViewById<TextView>(R.id.tv_num_follow)!!.text.toString() == "1" }
    }

    /** The user rows the list shows (the load-more footer left out). */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.title) != null }
}
