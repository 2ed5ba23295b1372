package com.tencent.bbg.roomlive.invite

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Invite players (job 39): the owner, in the own room entered from the feed, taps an empty seat; the invite
 * sheet lists the room's audience from the server, and inviting one sends the invite to the server.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InvitePlayerFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun ownerInvitesAnAudienceToTheSeat() {
        val room = enterRoomFromFeed(server, own = true)
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        val guest = server.state().addUser("小鹿")
        server.state().room(roomId).members.add(guest.vuid)
        val panel = streamFragment(room).requireView().findViewById<PlayerSeatPanel>(R.id.room_live_stream_seat_panel)!!
        waitFor { panel.getFirstEmptySeatView() != null }
        panel.getFirstEmptySeatView()!!.performClick()

        val root = room.window.decorView
        waitForView(root) { it.id == R.id.user_nick_name && (it as TextView).text == "小鹿" }
        val invite = waitForView(root) { it.id == R.id.user_action && it.isClickable }
        invite.performClick()
        waitFor { server.state().room(roomId).invites.containsValue(guest.vuid) }
        waitFor { (invite as TextView).text == room.getString(R.string.has_been_invited_text) }
    }
}
