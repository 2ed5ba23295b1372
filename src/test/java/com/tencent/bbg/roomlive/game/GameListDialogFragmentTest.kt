/*
 * Adds a map-less game to the stub server's library, enters a room the new account owns, and
 * changes its game twice through the picker opened from the category label. Each change is checked
 * at the server first and then in the label. The second change waits out the label's tap throttle
 * in real time before tapping again.
 */
package com.tencent.bbg.roomlive.game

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
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Game pickers: the owner, in his room entered from the feed, opens the game list from the room's game
 * name; it lists the server's game library, and picking another game and Finish changes the room's game at the
 * server and in the room. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameListDialogFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
        // One default mode, 1, with room capacity 2 and no maps; the second pick below relies on
        // this being the only mode.
        val freeModes = mapOf(1 to GameModeInfo.Builder().mode(1).name("单人").gameid("seed_free").room_cap(2)
            .is_default(true).game_maps(emptyMap()).mapid_sort_list(emptyList()).build())
        server.state().addGame(GameInfo.Builder().gameid("seed_free").name("自由练习").desc("不分地图")
            .game_modes(freeModes).modeid_sort_list(listOf(1)).online(true).build())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun ownerPicksAnotherGame() {
        val room = enterOwnRoomFromFeed(server)
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        val category = streamFragment(room).requireView().findViewById<TextView>(R.id.room_live_stream_category)!!
        // The label shows the server's name for seed_duel, the game given to the room when it was
        // created.
        waitFor { category.text.toString() == "欢乐对决" }

        category.performClick()
        (waitForShown(room) { it.id == R.id.game_list_item_name && (it as TextView).text.toString() == "拉力赛车" }.parent as View)
            .performClick()
        waitForShown(room) { it.id == R.id.room_live_game_bottom_finish && it is TextView }
            .performClick()

        waitFor { server.state().room(roomId).game?.game_id == "seed_rally" }
        waitFor { category.text.toString() == "拉力赛车" }

        // A game whose mode is played on no map is picked the same way, the room then naming no map.
        // The game name takes a second tap only 800 ms (wall clock) after the first.
        Thread.sleep(1000)
        category.performClick()
        (waitForShown(room) { it.id == R.id.game_list_item_name && (it as TextView).text.toString() == "自由练习" }.parent as View)
            .performClick()
        waitForShown(room) { it.id == R.id.room_live_game_bottom_finish && it is TextView }
            .performClick()

        waitFor { server.state().room(roomId).game?.let { it.game_id == "seed_free" && it.game_mode == 1 && it.map_id == "" } == true }
        waitFor { category.text.toString() == "自由练习" }
    }
}
