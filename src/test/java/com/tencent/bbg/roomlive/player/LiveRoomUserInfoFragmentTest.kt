/*
 * Checks the user card from a feed room with a seeded StubServer. The test waits for the owner's
 * nickname on the first seat, taps that seat, and finds the card by its name text. It then taps
 * follow and checks both the card's status text and the follow list in the server state.
 */
package com.tencent.bbg.roomlive.player

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.player.ui.LivePlayerSeatView
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * User card: in a room entered from the feed, tapping the owner on his seat opens his card, which shows
 * him as the server answers; its follow button follows him at the server. Starts the app with consent, so it runs
 * in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveRoomUserInfoFragmentTest {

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
    fun showsTheUserAndFollows() {
        val room = enterRoomFromFeed(server)
        val panel = streamFragment(room).requireView().findViewById<PlayerSeatPanel>(R.id.room_live_stream_seat_panel)!!
        // 四人开黑: its owner 老王 on the first seat.
        fun firstSeat() = (0 until panel.childCount).map { panel.getChildAt(it) }.filterIsInstance<LivePlayerSeatView>().firstOrNull()
        // firstOrNull and the safe calls give null until the seat is bound, so the wait polls
        // without throwing.
        waitFor { firstSeat()?.findViewById<TextView>(R.id.playerNickName)?.text?.toString() == "老王" }
        firstSeat()!!.performClick()

        val name = waitForShown(room) { it.id == R.id.user_name && (it as TextView).text.toString() == "老王" }
        // The card is reached through the name view's root view, so the follow views are searched
        // only in the card's own window.
        val card = name.rootView
        val status = card.findViewById<TextView>(R.id.follow_status)!!
        // The status must first show the text the card sets from the server's answer, before any
        // tap.
        waitFor { status.text.toString() == "关注" }
        card.findViewById<View>(R.id.follow)!!.performClick()
        // The status changes only after the follow goes through.
        waitFor { status.text.toString() == "已关注" }
        val owner = server.state().room(ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!).owner
        // The owner is read from the server's room, so the check does not depend on how the card
        // identifies him.
        assertTrue(server.state().followsOf(server.state().account().vuid).contains(owner))
    }
}
