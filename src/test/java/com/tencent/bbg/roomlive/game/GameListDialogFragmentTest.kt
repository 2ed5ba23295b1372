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
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Game pickers (job 35): the owner, in his room entered from the feed, opens the game list from the room's game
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
        waitFor { category.text.toString() == "欢乐对决" }

        category.performClick()
        (waitForShown(room) { it.id == R.id.game_list_item_name && (it as TextView).text.toString() == "拉力赛车" }.parent as View)
            .performClick()
        waitForShown(room) { it.id == R.id.room_live_game_bottom_finish && it is TextView }
            .performClick()

        waitFor { server.state().room(roomId).game?.game_id == "seed_rally" }
        waitFor { category.text.toString() == "拉力赛车" }
    }
}
