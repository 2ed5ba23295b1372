/*
 * Enters a room the new account owns with seed_duel in mode 1, then changes the mode through the
 * mode picker and the map through the map picker. Each pick is checked at the stub server by mode
 * and map id, and then in the room's labels. pickAndFinish does the shared part of both pickers:
 * tap the named row, then tap Finish.
 */
package com.tencent.bbg.roomlive.game

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterOwnRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Game pickers: the owner, in his room entered from the feed, opens the mode picker from the room's mode
 * name and picks another mode, then the map picker from its map name and picks another map; the server's room and
 * the room's labels take each. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameModeDialogFragmentTest {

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
    fun ownerPicksAnotherModeThenMap() {
        val room = enterOwnRoomFromFeed(server)
        // The room's id comes with the room's data, after the owner's role: wait for it.
        val viewModel = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        waitFor { viewModel.roomId != null }
        val roomId = viewModel.roomId!!
        val view = streamFragment(room).requireView()
        val mode = view.findViewById<TextView>(R.id.room_live_stream_team_model)!!
        val map = view.findViewById<TextView>(R.id.room_live_stream_game_map)!!
        // "单挑" is the seed's name for mode 1, the mode the room was created with.
        waitFor { mode.text.toString() == "单挑" }

        mode.performClick()
        pickAndFinish(room, R.id.game_list_mode_item_name, "对战")
        // Picking the mode also changes the map at the server, to map id "8" as the seed defines
        // it.
        waitFor { server.state().room(roomId).game?.let { it.game_mode == 2 && it.map_id == "8" } == true }
        waitFor { mode.text.toString() == "对战" && map.text.toString() == "竞技场" }

        map.performClick()
        pickAndFinish(room, R.id.game_list_map_item_name, "天台")
        // The mode stays 2; only the map id changes, to "9".
        waitFor { server.state().room(roomId).game?.let { it.game_mode == 2 && it.map_id == "9" } == true }
        waitFor { map.text.toString() == "天台" }
    }

    /**
     * Taps the parent row of the name that matches, then the Finish button of the same sheet; both
     * are looked for in the activity's window and in the showing dialogs.
     */
    private fun pickAndFinish(room: Activity, nameId: Int, name: String) {
        (waitForShown(room) { it.id == nameId && (it as TextView).text.toString() == name }.parent as View).performClick()
        waitForShown(room) { it.id == R.id.room_live_game_bottom_finish && it is TextView }.performClick()
    }
}
