package com.tencent.android.cloudgame

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.base.framework.fragment.DialogFragmentContain
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.game.GameOverFragment
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.vm.GameOverVM
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.stubserver.StubState
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Cloud game play screen (job 49), from the start: signed in, the user enters a room from the discovery feed and
 * plays in it; when the room's cloud game starts, the room's start-game passes the third-game licence sheet and
 * opens CloudGamePlayActivity through its route; the game plays on the device the cloud-game API hands out, and
 * when the round ends the game-over page shows over it. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CloudGamePlayActivityTest {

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
    fun roomsStartGameOpensThePlayScreenAndTheRoundsEndShowsGameOver() {
        val roomScreen = enterRoomFromFeed(server)
        val state = server.state()
        val me = state.account().vuid
        val room = state.room(ViewModelProvider(roomScreen)[RoomLiveViewModel::class.java].roomId!!)
        // The owner picks a four-player cloud game, the user and two friends take the free seats, and the owner
        // starts the game: the server begins a round of the seated players (as its BeginGameNotify does for the
        // owner's client) and the room's game names it.
        val mode = GameModeInfo.Builder().mode(1).name("四人").gameid("rally").room_cap(4).is_default(true).build()
        val game = GameInfo.Builder().gameid("rally").name("拉力").pkg_name("com.example.rally").cloud_gameid("game-5")
            .entrance_id(12).game_modes(mapOf(1 to mode)).online(true).build()
        server.cloudGameApi().addGame(game.pkg_name, game.cloud_gameid, game.name)
        synchronized(state) {
            state.addGame(game)
            room.seats[1] = me
            for (pos in 2..3) {
                val friend = state.addUser("车手$pos")
                room.members.add(friend.vuid)
                room.seats[pos] = friend.vuid
            }
            val round = beginRound(room, "rally", 1)
            room.game = RoomGame.Builder().game_id("rally").game_mode(1).capacity(4).round_id(round.id).build()
        }

        // The room sees its game in play with the user on a seat, and the player's start passes the third-game
        // licence sheet (the server grants none; its confirm goes on).
        var confirm: View? = null
        waitFor {
            confirm = (listOf(roomScreen.window) + ShadowDialog.getShownDialogs().map { it.window!! })
                .firstNotNullOfOrNull { window -> find(window.decorView) { it.id == com.tencent.bbg.room.R.id.confirm_auth_tv } }
            confirm != null
        }
        confirm!!.performClick()

        val play = next(roomScreen)
        assertTrue(play is CloudGamePlayActivity)
        play as CloudGamePlayActivity
        waitFor { play.supportFragmentManager.findFragmentById(R.id.fl_play_view_container) is CloudGamePlayFragment }
        assertEquals(room.id, play.jumpCloudGamePlayBean.roomId)
        assertEquals(state.openRound(room.id).id, play.jumpCloudGamePlayBean.gameRoundId)
        assertEquals("com.example.rally", play.jumpCloudGamePlayBean.cloudGameDetail.pkgName)

        // The round ends at the server; the room's end query (its timer's poll, first due minutes in) brings
        // the end to the play screen.
        state.endRound(room.id)
        ViewModelProvider(roomScreen)[GameOverVM::class.java].queryGameEnd(gameId = "rally", roomId = room.id)
        waitFor { play.supportFragmentManager.fragments.any { it is DialogFragmentContain } }
        val contain = play.supportFragmentManager.fragments.filterIsInstance<DialogFragmentContain>().single()
        assertTrue(play.isGameOver)
        assertTrue(contain.childFragmentManager.fragments.any { it is GameOverFragment })
    }

    /** A round of the room's game with its seated players, as the server's BeginGameNotify begins one. */
    @Suppress("UNCHECKED_CAST")
    private fun beginRound(room: StubState.Room, gameId: String, gameMode: Int): StubState.Round {
        val state = server.state()
        val round = StubState.Round::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
            String::class.java, Integer::class.java, Long::class.javaPrimitiveType).apply { isAccessible = true }
            .newInstance("round-" + room.id, room.id, gameId, gameMode, System.currentTimeMillis() / 1000)
        round.players.addAll(room.seats.values)
        round.seats.putAll(room.seats)
        (StubState::class.java.getDeclaredField("rounds").apply { isAccessible = true }.get(state) as MutableList<Any>).add(round)
        return round
    }
}
