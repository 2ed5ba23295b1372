/*
 * Runs both sides of game matching against one stub server that is started fresh for each test.
 * First, another user's four-seat room is marked for matching, the account is given that game as
 * played, and IPlayerMatchGameService.startMatching is called from the main activity. The test
 * counts SingleMatch calls and expects RoomLiveActivity to open for that room. Then a room owned
 * by the account is added, and IRoomMatchPlayerService starts and cancels matching for it. Each of
 * these two calls is checked against the room's matching flag in the server state.
 */
package com.tencent.bbg.gamematch

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.gamematch.IPlayerMatchGameService
import com.tencent.bbg.api.gamematch.IRoomMatchPlayerService
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Game matching, signed in from the start: a player's quick match (as the game-match view
 * starts it) sends its match request to the server, which matches it into another owner's room put up
 * for matching, and room/live opens with that room; the anchor side puts the account's own room up for
 * matching at the server and takes it down again. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlayerMatchGameServiceImplTest {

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
    fun playerIsMatchedIntoARoomAndOwnRoomIsPutUpForMatching() {
        val main = signInToMain()
        val me = server.state().account()
        // Another owner's room of 拉力赛车 (four seats) looks for players; the account has played the game before.
        val other = server.state().addUser("小林")
        val open = server.state().addRoom(other.vuid, "来两个", true)
        open.game = RoomGame.Builder().game_id("seed_rally").game_mode(2).capacity(4).build()
        // The owner takes the first seat.
        open.seats[0] = other.vuid
        open.matching = true
        // The played-games list is changed inside synchronized on the state, the same lock these
        // tests take when they read values the server writes.
        synchronized(server.state()) { me.playedGames.add("seed_rally") }
        val matchRequests = AtomicInteger()
        // The response is passed through unchanged; the hook only counts calls, so exactly one
        // match request is expected below.
        ServerAnswers.complete(server, "/trpc.bbg.game_match.GameMatch/SingleMatch") {
            matchRequests.incrementAndGet()
            it
        }
        // The account has allowed the microphone before (else the room's microphone notice asks first).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RAFT.get(IPlayerMatchGameService::class.java).startMatching("seed_rally", 2, main as FragmentActivity)

        // The request count is awaited before the activity start, so the room is expected to open
        // only after the server was asked.
        waitFor { matchRequests.get() == 1 }
        var live: Intent? = null
        // nextStartedActivity removes the intent from the queue, so the intent is kept in live as
        // soon as it is found.
        waitFor {
            live = shadowOf(main).nextStartedActivity
            live != null
        }
        assertEquals(RoomLiveActivity::class.java.name, live!!.component!!.className)
        assertEquals(open.id, live!!.extras!!.getParcelable<JumpLiveRoomBean>("jump_live_room_model")!!.roomId)

        // The account's own room is put up for matching and taken down again.
        val mine = server.state().addRoom(me.vuid, "我的房间", true)
        mine.game = RoomGame.Builder().game_id("seed_duel").game_mode(1).capacity(2).build()
        // The account is also listed as a member of its own room.
        mine.members.add(me.vuid)
        val matchPlayers = RAFT.get(IRoomMatchPlayerService::class.java)
        // Each suspend call is run to completion with runBlocking, and both the returned true and
        // the server's matching flag are checked.
        assertTrue(runBlocking { matchPlayers.startMatching(mine.id) })
        assertTrue(server.state().room(mine.id).matching)
        assertTrue(runBlocking { matchPlayers.cancelMatch(mine.id) })
        assertFalse(server.state().room(mine.id).matching)
    }
}
