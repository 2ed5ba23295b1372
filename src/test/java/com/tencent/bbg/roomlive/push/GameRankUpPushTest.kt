/*
 * Checks the rank-up popup in the account's own room with a seeded StubServer. The test waits
 * until the client has registered for pushes. It then runs BeginGameNotifyReq as the account on
 * the server and ends the round there. It expects a showing popup window whose rank_up_tv holds
 * the exact rank text.
 */
package com.tencent.bbg.roomlive.push

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterOwnRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers.funcOf
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.game_room.game_room.BeginGameNotifyReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The rank-up push (E_GAME_RANK_LIST_NOTIFY): a round of the account's own room that ends at the server lifts its
 * team onto the game's weekly list; the room, on its next room info, shows the rank-up popup with the list's words.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameRankUpPushTest {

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
    fun roundsEndShowsTheRankUpPopupInTheRoom() {
        val room = enterOwnRoomFromFeed(server)
        val me = server.state().account().vuid
        // A push sent before the client has a token would not reach it, so the test waits for the
        // registration first.
        waitFor { server.push().tokens(me).isNotEmpty() }
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        // the owner's client tells the server its game began (the stand-in's own command), and the round ends there
        server.runAs(me, funcOf(BeginGameNotifyReq::class.java), BeginGameNotifyReq.Builder().room_id(roomId).game_id("seed_duel").game_mode(1).build())
        // Ending the round at the server is what produces the rank-up for this room.
        server.state().endRound(roomId)

        // Popup windows are tracked through the application's shadow, so the latest one is read
        // from there.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only a showing popup that contains rank_up_tv counts, so other popups do not satisfy the
        // wait.
        waitFor { app.latestPopupWindow?.let { it.isShowing && it.contentView.findViewById<TextView>(R.id.rank_up_tv) != null } == true }
        assertEquals("恭喜你的队伍升至周榜第1名", app.latestPopupWindow.contentView.findViewById<TextView>(R.id.rank_up_tv)!!.text.toString())
    }
}
