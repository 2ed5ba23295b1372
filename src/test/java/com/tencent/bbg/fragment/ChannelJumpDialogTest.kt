/*
 * Signs in to the main screen with GetFirstJump answered by a JT_SCHEMA jump whose scheme links to
 * a room added to the stub server. The test then checks that the next started activity is
 * RoomLiveActivity for that room. It also checks that both key-value flags, for the channel jump
 * and for the newbie guide, read false. One server serves the whole class: it is started once
 * before all tests and stopped after them.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.GetFirstJumpRsp
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Job 12: on the first start the discovery feed's first page asks the server for the channel take-over;
 * a user a channel brought in for a room (JT_SCHEMA with a room link) is taken through the scheme service
 * into that room, once: the take-over counts as done and the newbie guide is not shown after it. Starts
 * the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChannelJumpDialogTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start().seed()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun channelRoomLinkOpensTheRoomOnce() {
        // A fresh owner and room are added, so the room id put into the scheme exists on the
        // server.
        val room = server.state().addRoom(server.state().addUser("渠道主播").vuid, "渠道房间", true)
        // The whole response is replaced and the server's own answer is ignored.
        ServerAnswers.complete(server, "/trpc.bbg.channel_jump.ChannelJump/GetFirstJump") {
            GetFirstJumpRsp.Builder().type(JumpType.JT_SCHEMA)
                .schema("bbg://com.tencent.bbg/room/live?room_id=${room.id}").build()
        }

        signInToMain()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent queued, so the next line can take it with
        // nextStartedActivity.
        waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(RoomLiveActivity::class.java.name, intent.component!!.className)
        assertEquals(room.id, intent.getParcelableExtra<JumpLiveRoomBean>("jump_live_room_model")!!.roomId)
        val kv = RAFT.get(IVBKVService::class.java)
        // Both flags are read with a default of true, so false here means the app wrote the flag;
        // a key that was never written would read true and fail the check.
        assertFalse(kv.getBool(MainDiscoveryFragment.NEED_SHOW_CHANNEL_JUMP_FLAG, true))
        assertFalse(kv.getBool(MainDiscoveryFragment.NEED_SHOW_NEWBIE_FLAG, true))
    }
}
