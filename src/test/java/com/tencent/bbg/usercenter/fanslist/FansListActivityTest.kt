package com.tencent.bbg.usercenter.fanslist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.stubserver.StubState
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.UserProfileActivity
import com.tencent.bbg.usercenter.followlist.FollowListActivity
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFansListRsp
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.GetFollowListRsp
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Fans and follow lists (job 62), from the profile page of a signed-in account: a user who follows the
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
        serveFollowTimes()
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
        follows(fan).add(me)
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
    }

    /** The users [vuid] follows at the server (a seed: the server keeps no public setter for them). */
    @Suppress("UNCHECKED_CAST")
    private fun follows(vuid: Long): MutableSet<Long> =
        StubState::class.java.getDeclaredMethod("following", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(server.state(), vuid) as MutableSet<Long>

    /**
     * The stand-in's fan and follow rows carry no follow time, which both lists show ("followed you ...
     * ago"): served here, the time of the answer, until the server stand-in keeps and sends it.
     */
    private fun serveFollowTimes() {
        val now = System.currentTimeMillis() / 1000
        val commands = StubServer::class.java.getDeclaredField("commands").apply { isAccessible = true }.get(server) as Map<*, *>
        for (func in listOf("/trpc.bbg.personal_page.PersonalPage/GetFansList", "/trpc.bbg.personal_page.PersonalPage/GetFollowList")) {
            val command = commands[func]!!
            val handlerField = command.javaClass.getDeclaredField("handler").apply { isAccessible = true }
            val handler = handlerField.get(command)
            handlerField.set(command, Proxy.newProxyInstance(handler.javaClass.classLoader, handler.javaClass.interfaces) { _, method, args ->
                val reply = method.apply { isAccessible = true }.invoke(handler, *args)
                val messageField = reply.javaClass.getDeclaredField("message").apply { isAccessible = true }
                messageField.set(reply, when (val rsp = messageField.get(reply)) {
                    is GetFansListRsp -> rsp.newBuilder().fans_infos(rsp.fans_infos.map { it.newBuilder().time(now).build() }).build()
                    is GetFollowListRsp -> rsp.newBuilder().follow_infos(rsp.follow_infos.map { it.newBuilder().time(now).build() }).build()
                    else -> rsp
                })
                reply
            })
        }
    }

    /** The user rows the list shows (the load-more footer left out). */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.title) != null }
}
