package com.tencent.bbg.roomlive.game

import android.view.View
import android.widget.TextView
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Game pickers (job 35): the owner of a room, entering it from the feed, opens the game list from the
 * game name; it lists the server's game library, and picking another game and Finish changes the
 * room's game at the server. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameListDialogFragmentTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start().seed()
            ServerAnswers.roomGames(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Ignore("The room's pendant reads the live SDK's room service, which RoomServiceBuilder (livesdk) does not build yet: entering stops there")
    @Test
    fun ownerPicksAnotherGame() {
        val main = signInToMain()
        val me = server.state().account().vuid
        val mine = server.state().addRoom(me, "我的房间", true)
        mine.game = RoomGame.Builder().game_id("seed_rally").game_mode(1).capacity(2).build()
        mine.seats[0] = me
        // The newest public room, the account's own, heads the feed once the feed loads again.
        main.recreate()
        waitForView(main.window.decorView) { it.javaClass.simpleName == "HomeRecommendCardView" && "我的房间" in texts(it) }
            .performClick()
        val room = next(main)
        assertTrue(room is RoomLiveActivity)
        val category = room.findViewById<TextView>(R.id.room_live_stream_category)!!
        waitFor { category.text.toString() == "拉力赛车" }

        category.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.let { gameItem(it.window!!.decorView, "欢乐对决") } != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        gameItem(sheet, "欢乐对决")!!.performClick()
        finishButtons(sheet).last().performClick()

        waitFor { server.state().room(mine.id).game?.game_id == "seed_duel" }
        waitFor { category.text.toString() == "欢乐对决" }
    }

    /** The list item (its clickable root) of the game named [name]. */
    private fun gameItem(root: View, name: String): View? =
        find(root) { it.id == R.id.game_list_item_name && (it as TextView).text.toString() == name }?.parent as View?

    /** The Finish button sits in a container of the same id: both, outermost first. */
    private fun finishButtons(root: View): List<View> {
        val found = mutableListOf<View>()
        find(root) {
            if (it.id == R.id.room_live_game_bottom_finish) found.add(it)
            false
        }
        return found
    }
}
