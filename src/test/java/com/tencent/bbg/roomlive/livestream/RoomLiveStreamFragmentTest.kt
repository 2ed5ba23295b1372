/*
 * Checks the room's seat panel against the seeded server in a fresh room entered from the feed.
 * Two local helpers read the panel's LivePlayerSeatView children and their nicknames on every
 * call, so each wait sees the current binding. The test first waits for four seats with the owner
 * on the first. It then takes the first empty seat and checks the server state and the shown
 * nickname.
 */
package com.tencent.bbg.roomlive.livestream

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.takeFirstEmptySeat
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.player.ui.LivePlayerSeatView
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Room main UI: in the room entered from the feed, the seats show the server's seats (the owner on
 * the first), and an audience tapping the first empty seat takes it at the server and shows on it.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomLiveStreamFragmentTest {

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
    fun audienceTakesAnEmptySeat() {
        val room = enterRoomFromFeed(server)
        val panel = streamFragment(room).requireView().findViewById<PlayerSeatPanel>(R.id.room_live_stream_seat_panel)!!
        // Only LivePlayerSeatView children count, so any other views in the panel do not change
        // the seat indexes.
        fun seats() = (0 until panel.childCount).map { panel.getChildAt(it) }.filterIsInstance<LivePlayerSeatView>()
        // getOrNull and the safe calls give null for a seat that is not bound yet, so a wait keeps
        // polling instead of throwing.
        fun seatNick(index: Int) = seats().getOrNull(index)?.findViewById<TextView>(R.id.playerNickName)?.text?.toString()
        // 四人开黑: four seats, its owner 老王 on the first.
        waitFor { seats().size == 4 && seatNick(0) == "老王" }

        takeFirstEmptySeat(server, room)
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        // The owner holds index 0, so the first empty seat is index 1; the server must record the
        // account's vuid there.
        assertEquals(server.state().account().vuid, server.state().room(roomId).seats[1])
        // The panel must show the account's own nickname on that same index once the seat change
        // reaches the UI.
        waitFor { seatNick(1) == server.state().account().nick }
    }
}
