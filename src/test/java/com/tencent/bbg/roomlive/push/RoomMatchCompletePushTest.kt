/*
 * Checks that completing a match in the owner's room delivers a match-complete push to the app's
 * tunnel message flow. The test enters the owner's room, waits for a push token, and starts
 * collecting every TunnelMessage type from GlobalLiveFlowBus before anything else happens.
 * startMatch taps the game while it reads the start-match label and waits until the server marks
 * the room as matching. A new user then becomes a player through BecomePlayerReq, and the test
 * waits for E_MATCH_COMPLETE among the collected types. RoomMatchFailPushTest reuses startMatch
 * from the companion.
 */
package com.tencent.bbg.roomlive.push

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterOwnRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.roomlive.ServerAnswers.funcOf
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.util.Collections

/**
 * The owner's match in his own room: his tap on the game (开始匹配) puts the room up for matching; a player matched in
 * takes the last free seat, which completes the match: its push reaches the tunnel messages that the room's game model
 * reads. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomMatchCompletePushTest {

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
    fun playerOnTheLastFreeSeatCompletesTheOwnersMatch() {
        val room = enterOwnRoomFromFeed(server)
        val me = server.state().account().vuid
        waitFor { server.push().tokens(me).isNotEmpty() }
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        // Synchronized because the collector adds from whatever thread emits, while the test
        // thread reads the list inside waitFor.
        val pushes = Collections.synchronizedList(ArrayList<Int>())
        // Unconfined starts the collection at once on this thread, so it is subscribed before the
        // match starts and no push is missed; the collection is never cancelled, as GlobalScope
        // ties it to no lifecycle.
        GlobalScope.launch(Dispatchers.Unconfined) {
            // Only the message type is kept, as an Int; a null emission is skipped.
            GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java).collect { it?.let { message -> pushes.add(message.msgType) } }
        }
        startMatch(server, room, roomId)

        val player = server.state().addUser("小明")
        // The new user asks to become a player as itself; with the owner alone on his seats, this
        // fills the last free seat and completes the match.
        server.runAs(player.vuid, funcOf(BecomePlayerReq::class.java), BecomePlayerReq.Builder().room_id(roomId).build())
        // The check compares against the enum's numeric value, since the list holds the raw
        // msgType of each message.
        waitFor { AppPushMsgType.E_MATCH_COMPLETE.value in pushes }
    }

    companion object {
        /** The owner taps his room's game while it reads 开始匹配, alone on its seats: the room is put up for matching. */
        fun startMatch(server: StubServer, room: RoomLiveActivity, roomId: Long) {
            val text = room.findViewById<TextView>(R.id.match_text_view)!!
            // The tap only starts a match while the label reads the start-match string, so the
            // test waits for that state first.
            waitFor { text.text.toString() == room.getString(R.string.start_match) }
            // The click goes to the game's background view, which takes the tap for the whole game
            // area.
            room.findViewById<View>(R.id.room_live_stream_game_bg)!!.performClick()
            // Returns only once the server marks the room as matching, so callers can go on
            // knowing the match is up.
            waitFor { server.state().room(roomId).matching }
        }
    }
}
