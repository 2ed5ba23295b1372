package com.tencent.bbg.gamematch

import com.tencent.bbg.api.gamematch.IRoomMatchPlayerService
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.stubserver.StubServer
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Room-side player matching (job 29), signed in from the start: the anchor side puts the account's own
 * room up for matching at the server and takes it down again. Starts the app with consent, so it runs in a JVM of its own.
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
    fun ownRoomIsPutUpForMatchingAndTakenDown() {
        signInToMain()
        val me = server.state().account()
        val mine = server.state().addRoom(me.vuid, "我的房间", true)
        mine.game = RoomGame.Builder().game_id("seed_duel").game_mode(1).capacity(2).build()
        mine.members.add(me.vuid)
        val matchPlayers = RAFT.get(IRoomMatchPlayerService::class.java)
        assertTrue(runBlocking { matchPlayers.startMatching(mine.id) })
        assertTrue(server.state().room(mine.id).matching)
        assertTrue(runBlocking { matchPlayers.cancelMatch(mine.id) })
        assertFalse(server.state().room(mine.id).matching)
    }
}
