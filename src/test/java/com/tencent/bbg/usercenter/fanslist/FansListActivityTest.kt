package com.tencent.bbg.usercenter.fanslist

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.UserProfileActivity
import com.tencent.bbg.usercenter.followlist.FollowListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Fans and follow lists, from the profile page of a signed-in account: a user who follows the
 * account shows in its fans list with "follow back"; the button follows them at the server and turns
 * to "bothway follow", and the follow list then lists them. Starts the app with consent, so it runs in
 * a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FansListActivityTest {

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
    fun fanIsFollowedBackAndThenListedInFollows() {
        val main = signInToMain()
        val me = server.state().account().vuid
        val fan = server.state().addUser("小满").vuid
        server.state().follow(fan, me)
        RouterUtils.startUserProfile(main)
        val profile = next(main)
        assertTrue(profile is UserProfileActivity)

        profile.findViewById<View>(R.id.container_fans)!!.performClick()
        val fans = next(profile)
        assertTrue(fans is FansListActivity)
        val fansList = fans.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { rows(fansList).size == 1 }
        assertEquals("小满", rows(fansList)[0].findViewById<TextView>(R.id.title)!!.text.toString())
        val button = rows(fansList)[0].findViewById<TextView>(R.id.btn)!!
        assertEquals(fans.getString(R.string.follow_back), button.text.toString())

        button.performClick()
        waitFor { button.text.toString() == fans.getString(R.string.bothway_follow) }
        assertEquals(setOf(fan), server.state().followsOf(me))

        profile.findViewById<View>(R.id.container_follow)!!.performClick()
        val follows = next(profile)
        assertTrue(follows is FollowListActivity)
        val followList = follows.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { rows(followList).size == 1 }
        assertEquals("小满", rows(followList)[0].findViewById<TextView>(R.id.title)!!.text.toString())

        // More fans than the server's page of 20: the next page brings the rest, each fan once.
        repeat(20) { server.state().follow(server.state().addUser("粉丝$it").vuid, me) }
        profile.findViewById<View>(R.id.container_fans)!!.performClick()
        val allFans = ViewModelProvider(next(profile) as FansListActivity)[FansListViewModel::class.java]
        waitFor { allFans.fansList.size == 20 }
        allFans.getFansList()
        waitFor { allFans.fansList.map { it.uid }.toSet().size == 21 }
        assertEquals(21, allFans.fansList.size)
    }

    /** The user rows the list shows (the load-more footer left out). */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.title) != null }
}
