/*
 * Runs the cloud-game flow end to end against a seeded StubServer, with the main looper paused so
 * posted work runs only when the looper is advanced. The test enters a room and takes a seat
 * through helpers. It then sets the room's game under the state's lock and sends the owner's
 * begin-game request through the server. Next it confirms the licence sheet and checks the play
 * activity that opens: its launch bean, chat frame, room-manage quality row, quick-voice list, and
 * a tapped voice line appearing in chat. Finally it ends the round at the server, runs the end
 * query itself, and expects the game-over page.
 */
package com.tencent.android.cloudgame

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.bbg.base.framework.fragment.DialogFragmentContain
import com.tencent.bbg.danmu.R as DanmuR
import com.tencent.bbg.minilive.floatwindow.widget.FloatingLayoutImpl
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.takeFirstEmptySeat
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.roomlive.game.GameOverFragment
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.vm.GameOverVM
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.stubserver.StubState
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import com.tencent.trpcprotocol.bbg.game_room.game_room.BeginGameNotifyReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Cloud game play screen, from the start: signed in, the user enters a room from the discovery feed and
 * takes a seat; when the owner starts the room's cloud game, the room's start-game passes the third-game licence
 * sheet and opens CloudGamePlayActivity through its route; the game plays on the device the cloud-game API hands
 * out, and when the round ends the game-over page shows over it. Starts the app with consent, so it runs in a JVM
 * of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CloudGamePlayActivityTest {

    /**
     * Each test gets a new seeded server, and tearDown stops it.
     */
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
        takeFirstEmptySeat(server, roomScreen)
        val state = server.state()
        // The room id comes from the room screen's view model, which is non-null once a room has
        // been entered. That id looks up the server's own record of the room.
        val room = state.room(ViewModelProvider(roomScreen)[RoomLiveViewModel::class.java].roomId!!)

        // The owner picks the seeded cloud game (two seats: his and the user's) and starts it.
        synchronized(state) {
            // The write is made while holding the state's monitor, so it does not interleave with
            // other code that locks the same state. The game id "seed_duel" is the one
            // queryGameEnd names later.
            room.game = RoomGame.Builder().game_id("seed_duel").game_mode(1).capacity(2).build()
        }
        // This has to follow the game assignment, because ownerBeginsGame copies the room's game
        // id and mode into the request.
        ownerBeginsGame(room)

        // The room sees its game in play with the user seated; the start passes the licence sheet (the server
        // grants none; its confirm goes on).
        waitForShown(roomScreen) { it.id == com.tencent.bbg.room.R.id.confirm_auth_tv }.performClick()

        // next returns the activity started from the room screen, which the following lines
        // require to be the play activity.
        val play = next(roomScreen)
        assertTrue(play is CloudGamePlayActivity)
        play as CloudGamePlayActivity
        // The play fragment is attached to its container asynchronously, so the test waits for it
        // before reading the bean.
        waitFor { play.supportFragmentManager.findFragmentById(R.id.fl_play_view_container) is CloudGamePlayFragment }
        assertEquals(room.id, play.jumpCloudGamePlayBean.roomId)
        // The bean's round id must be the round the server opened for this room when the game
        // began.
        assertEquals(state.openRound(room.id).id, play.jumpCloudGamePlayBean.gameRoundId)
        // The package name is not set anywhere in this test. It comes from the server's seeded
        // game.
        assertEquals("com.example.seed.duel", play.jumpCloudGamePlayBean.cloudGameDetail.pkgName)
        // The play screen's chat is its own, set up in its danmu frame, not the room's kept from before.
        assertTrue(play.cloudGamePlayModel.roomChartService.hasInit())
        assertTrue(play.findViewById<FrameLayout>(R.id.danmu_fl)!!.childCount > 0)
        // Its floating button opens the room-manage panel, whose quality row tells the definition the game plays at.
        val roomManage = waitForShown(play) { it is FloatingLayoutImpl }
        roomManage.performClick()
        val quality = waitForShown(play) { it.id == R.id.game_resolution_choose } as TextView
        // The quality row shows the first entry of the definition array.
        assertEquals(play.resources.getStringArray(R.array.game_video_definition)[0], quality.text.toString())
        (play.supportFragmentManager.findFragmentByTag("RoomManageFragmentDialog") as DialogFragment).dismiss()
        // The quick-voice button lists the server's in-game lines in the user's voice (no gender picked at sign-up:
        // the female one).
        waitForShown(play) { it is FloatingLayoutImpl && it !== roomManage }.performClick()
        val voices = waitForShown(play) { it.id == R.id.quick_voice_list } as RecyclerView
        // The server provides four in-game lines for the user's voice.
        assertEquals(4, voices.adapter!!.itemCount)
        // With the chat opened (it starts closed), a line tapped shows in it with its voice icon's animation.
        play.findViewById<View>(R.id.open_danmu)!!.performClick()
        // Position 0 must already be laid out. Otherwise the cast of a null view holder fails the
        // test.
        val line = (voices.findViewHolderForAdapterPosition(0) as MyQuickVoiceRecyclerViewAdapter.ViewHolder).contentView
        line.performClick()
        // The search stays within the play screen's danmu frame and matches a shown row whose text
        // contains the tapped line.
        val row = waitForView(play.findViewById<FrameLayout>(R.id.danmu_fl)!!) {
            it.id == DanmuR.id.msg_content_tw && it.isShown && (it as TextView).text.contains(line.text)
        }
        // A non-null Lottie composition means the voice icon's animation has loaded.
        waitFor { (row.parent as View).findViewById<LottieAnimationView>(DanmuR.id.voice_icon)!!.composition != null }
        (play.supportFragmentManager.findFragmentByTag("RoomManageFragmentDialog") as DialogFragment).dismiss()

        // The round ends at the server; the room's end query (its timer's poll, first due minutes in) brings
        // the end to the play screen.
        state.endRound(room.id)
        // The end query is called directly with the room's game id and room id, instead of waiting
        // minutes for the timer's first poll.
        ViewModelProvider(roomScreen)[GameOverVM::class.java].queryGameEnd(gameId = "seed_duel", roomId = room.id)
        waitFor { play.supportFragmentManager.fragments.any { it is DialogFragmentContain } }
        // single() fails if more than one container dialog was added.
        val contain = play.supportFragmentManager.fragments.filterIsInstance<DialogFragmentContain>().single()
        assertTrue(play.isGameOver)
        assertTrue(contain.childFragmentManager.fragments.any { it is GameOverFragment })
    }

    /** The owner's client sends BeginGameNotify: the server stand-in's own command, run as the owner. */
    private fun ownerBeginsGame(room: StubState.Room) {
        // The request copies the room id and the room's current game id and mode, and funcOf picks
        // the server handler for this request type.
        server.runAs(room.owner, ServerAnswers.funcOf(BeginGameNotifyReq::class.java), BeginGameNotifyReq.Builder().room_id(room.id)
            .game_id(room.game.game_id).game_mode(room.game.game_mode).build())
    }
}
