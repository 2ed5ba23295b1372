/*
 * Runs the app from launch as a signed-in user against a seeded StubServer started for each test.
 * During sign-in it adds a public room owned by that user, with a seeded room's game and the owner
 * in seat 0. It then grants RECORD_AUDIO and clicks the first feed card, and checks that a
 * RoomLiveActivity opened. Next it waits for the server to mark the room live and for the anchor
 * session's TRTC controller to enter. Finally it lets 4 s of looper time pass.
 */
package com.tencent.bbg.minilive.room.case_

import android.Manifest
import android.os.Looper
import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.feedCard
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.stubserver.StubServer
import com.tencent.ilivesdk.trtcservice.BaseTRTCRoomCtrlService
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomServiceInterface
import com.tencent.raft.raftframework.RAFT
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * Starting a room's live as its owner: from the start, signed in, the owner opens his room from the
 * discovery feed with the microphone allowed; the anchor case prepares the live, enters the live room through
 * the live SDK's room service (the server marks it live), takes the chat room and enters TRTC with the room's
 * controller. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MiniLiveAnchorCaseTest {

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
    fun ownerOpeningHisRoomStartsItsLive() {
        var roomId = 0L
        // roomId is set inside the lambda and read after signInToMain returns, so the block must
        // run before that call ends.
        val main = signInToMain {
            // The newest public room, first in the feed: mine, with the game of a seeded room.
            val state = server.state()
            val me = state.account().vuid
            roomId = state.addRoom(me, "我的房间", true).also { it.game = state.room(80001).game; it.seats[0] = me }.id
        }
        // The permission is granted before the click so the room opens with the microphone already
        // allowed.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        feedCard(main).performClick()
        assertTrue(next(main) is RoomLiveActivity)

        // The live SDK's room service entered the live room as its anchor: the server has it live.
        waitFor { server.state().room(roomId).isLive }
        // The anchor's room session entered TRTC with its room controller, on the engine the live prepare set up.
        val session = RAFT.get(IRoomSessionService::class.java).getRoomSession(roomId, true)
        // The cast to BaseTRTCRoomCtrlService is needed to read hasEnterRoom; any other controller
        // type throws ClassCastException here.
        val roomCtrl = session.getService(TRTCRoomServiceInterface::class.java)!!.roomCtrlService as BaseTRTCRoomCtrlService
        waitFor { roomCtrl.hasEnterRoom }
        // The live goes on past the media state heartbeat (every 3 s), which reads the engine's quality stats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }
}
