/*
 * Adds an owner with a fresh room holding one member before the app starts, so that room is the
 * feed's first card and the one entered. The audience button's sheet is then searched three
 * fragment levels deep for the audience list, and the list's viewers are checked against the
 * server's members in order: owner, member, then the signed-in account.
 */
package com.tencent.bbg.roomlive.audiencelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.stubserver.StubState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Online audience: in a room entered from the feed, the room's audience button opens the list of the
 * room's members as the server answers them, the owner first. Starts the app with consent, so it runs in a JVM
 * of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AudienceListFragmentTest {

    private lateinit var server: StubServer
    private lateinit var owner: StubState.User
    private lateinit var member: StubState.User

    @Before
    fun setUp() {
        server = StubServer.start().seed()
        // The feed's first card: a room of an owner of our own, with the seed's last room's game, and a member.
        val state = server.state()
        // Locked on the state object while adding users and the room, since the stub server's
        // threads read the same state.
        synchronized(state) {
            owner = state.addUser("小美")
            member = state.addUser("小林")
            val room = state.addRoom(owner.vuid, "夜跑", true)
            // Copies the game of the room whose id is one lower, which relies on room ids being
            // handed out in sequence.
            room.game = state.room(room.id - 1).game
            room.seats[0] = owner.vuid
            room.members.add(member.vuid)
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun listsTheRoomsMembersFromTheServer() {
        val room = enterRoomFromFeed(server)
        val stream = streamFragment(room)
        stream.requireView().findViewById<View>(R.id.room_live_stream_audience_list_btn)!!.performClick()

        // The sheet (a bottom sheet around the reward and audience tabs) opens on the audience tab.
        fun list() = stream.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<AudienceListFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.audience_list_recyclerview)
        // Three rows: owner, added member and the signed-in account that joined by entering.
        waitFor { (list()?.adapter?.itemCount ?: 0) >= 3 }
        val viewers = (list()!!.adapter as AudienceListAdapter<*>).model.viewerList
        // Exact order: owner first, then the member added in setUp, then me, who joined last.
        assertEquals(listOf(owner.nick, member.nick, server.state().account().nick), viewers.map { it.userNickName })
        assertEquals(owner.vuid, viewers[0].userId)
    }
}
