/*
 * Walks the whole create-room flow in the real app against a seeded stub server, with the main
 * looper paused so that nothing runs until the shared helpers drive it. signInToMain yields the
 * main screen, next returns the activity the previous one started, and waitFor polls a condition.
 * The test reads and edits the server's state directly, both to check what the app did and to add
 * a second player. Each step waits for the state the next click needs.
 */
package com.tencent.bbg.roomcreate

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tencent.android.cloudgame.CloudGamePlayActivity
import com.tencent.android.cloudgame.CloudGamePlayFragment
import com.tencent.bbg.roomcreate.model.RoomCreateViewModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Create room, from the main screen's create button: the page shows a room name from the
 * server, and the create filters (last room, blacklist, real name) pass for a new account, keeping the
 * room id the server prepared; Start creates that room and opens it, its owner live in it and on its first seat,
 * with the seats of its game mode; once a second player fills them, the owner starts the game and its play screen
 * opens on a cloud device. Starts the app
 * with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomCreateActivityTest {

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
    fun createFiltersPassAndKeepThePreparedRoom() {
        val main = signInToMain()
        main.findViewById<View>(com.tencent.bbg.R.id.itemCreateRoom)!!.performClick()
        val create = next(main)
        assertTrue(create is RoomCreateActivity)
        val title = create.findViewById<EditText>(R.id.room_create_topic_edit)!!
        val me = server.state().account()
        // The suggested room name is the account's nick plus a fixed suffix, and it is filled in
        // only once the server answers.
        waitFor { title.text.toString() == me.nick + "的房间" }

        // The create filters passed: the last-room check found none, and the room id prepared at the server is kept.
        val model = ViewModelProvider(create as RoomCreateActivity)[RoomCreateViewModel::class.java]
        // A positive id means the filters passed and the server prepared an id. The server holds
        // no room under that id yet, so it is reserved but not yet created.
        waitFor { model.roomId > 0 }
        assertTrue(server.state().room(model.roomId) == null)
        // Start creates the room of the game the page shows chosen: wait, as a user does, for the game list's first game.
        waitFor { model.getStore().curState.gameBannerScrollStates.position >= 0 }

        // Start creates the room at the server and opens it: its owner is in his live room.
        shadowOf(create.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        create.findViewById<View>(R.id.room_create_start_btn)!!.performClick()
        val room = next(create)
        assertTrue(room is RoomLiveActivity)
        // The server must hold the room under the prepared id, owned by this account and live. The
        // app's screen alone does not show that.
        waitFor { server.state().room(model.roomId)?.let { it.owner == me.vuid && it.isLive } == true }
        // The app agrees: the room's view model sees this account as the owner.
        waitFor { ViewModelProvider(room as RoomLiveActivity)[RoomLiveViewModel::class.java].isRoomOwner }

        // The server seated the creator on the first seat; the room has the seats of its game mode (2 players).
        assertEquals(me.vuid, server.state().room(model.roomId).seats[0])
        val panel = streamFragment(room as RoomLiveActivity).requireView().findViewById<PlayerSeatPanel>(R.id.room_live_stream_seat_panel)!!
        // Two seat views for the two-player mode. The panel fills asynchronously, hence the wait.
        waitFor { panel.childCount == 2 }

        // A second player fills the room: the owner's button offers the start, and a tap on the game starts the round.
        val other = server.state().addUser("小明")
        // Locks the state object, so that members and seats change as one step for any thread that
        // takes the same lock.
        synchronized(server.state()) {
            server.state().room(model.roomId).apply {
                members.add(other.vuid)
                seats[1] = other.vuid
            }
        }
        val startText = room.findViewById<TextView>(R.id.match_text_view)!!
        // The app learns of the full room from the server; the button text turning to the start
        // label shows that it did.
        waitFor { startText.text.toString() == room.getString(R.string.start_game) }
        room.findViewById<View>(R.id.room_live_stream_game_bg)!!.performClick()
        var play: Intent? = null
        waitFor {
            // Started activities are drained one at a time until a cloud play activity appears.
            // Matching on the class name suffix skips other screens started before it, and once
            // found, play is kept.
            play = play ?: shadowOf(room).nextStartedActivity?.takeIf { it.component?.className?.endsWith(".CloudGamePlayActivity") == true }
            play != null
        }
        // The tap made the server start a round for the room.
        assertTrue(server.state().room(model.roomId).game?.round_id != null)

        // The play screen gets a cloud device for the room's game (the one room create picked) and shows its play view.
        val screen = Robolectric.buildActivity(CloudGamePlayActivity::class.java, play).setup().get()
        waitFor { screen.supportFragmentManager.findFragmentById(R.id.fl_play_view_container) is CloudGamePlayFragment }
    }
}
