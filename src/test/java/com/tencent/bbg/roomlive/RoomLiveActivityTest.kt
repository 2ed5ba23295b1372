/*
 * Opens the first room of the feed as a new account and checks the room on both sides: the stub
 * server lists the account as a member of the seeded room, and the activity shows that room's
 * title once it arrives. All helper steps come from AppFromLauncher.
 */
package com.tencent.bbg.roomlive

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Entering a room as audience: from the start, signed in, a room card of the discovery feed opens
 * room/live; the room is entered at the server and through the live SDK's room service, which joins the live
 * room's audience at the server, and the room shows the server's title. Starts the app with consent, so it runs
 * in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomLiveActivityTest {

    /**
     * One server serves every test of the class, started once before them and stopped after them.
     */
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
    fun roomCardOfTheFeedEntersTheRoomAsAudience() {
        // The live SDK's room service entered the live room too: the server counts me among its audience.
        val room = enterRoomFromFeed(server)
        val viewModel = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        val me = server.state().account().vuid
        // The feed lists the newest public room first: the seeded "四人开黑" of 老王.
        val roomId = viewModel.roomId!!
        // members is a different list from the live viewers that enterRoomFromFeed waited on; both
        // must contain me.
        assertTrue(server.state().room(roomId).members.contains(me))
        assertEquals("四人开黑", server.state().room(roomId).name)
        val title = room.findViewById<TextView>(R.id.room_live_stream_title)!!
        // The title arrives asynchronously after the room info, so it is waited for rather than
        // read once.
        waitFor { title.text.toString() == "四人开黑" }
    }
}
