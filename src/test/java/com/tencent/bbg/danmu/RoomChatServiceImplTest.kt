/*
 * Enters a room from the feed, makes the room-info answer carry one quick barrage line, taps that
 * line in the stream fragment's quick-interaction bar and checks the chat request the stub server
 * records. ServerAnswers.complete rewrites the GetRoomAllInfo response before the client reads it,
 * and ServerAnswers.requests collects every PublicChat4AppReq. Both are set up before
 * enterRoomFromFeed starts those calls. A fresh StubServer is started and stopped around each
 * test, so no room or rewrite carries over to the next one.
 */
package com.tencent.bbg.danmu

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen.PublicChat4AppReq
import com.tencent.trpcprotocol.bbg.room.room.BARRAGE_TYPE
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoReq
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp
import com.tencent.trpcprotocol.bbg.room.room.QuickBarrage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Room chat and danmu: in the room entered from the feed, the quick line the room offers (the server's
 * room info names it; the stand-in keeps none, so the test serves it) goes out through the room's chat service;
 * the server gets it for the room. (The typed chat input is off in
 * the first commit: its isDanMuEnabled answers false.)
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomChatServiceImplTest {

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
    fun quickLineReachesTheServer() {
        // The rewrite keeps every other room field and replaces only the barrages list with a
        // single displayed game-interaction line, so the quick bar has exactly one text to find.
        ServerAnswers.complete(server, ServerAnswers.funcOf(GetRoomAllInfoReq::class.java)) { rsp ->
            val all = (rsp as GetRoomAllInfoRsp).room_all_info
            rsp.newBuilder().room_all_info(all.newBuilder().barrages(listOf(QuickBarrage.Builder().word("冲冲冲")
                .type(BARRAGE_TYPE.BARRAGE_TYPE_GAME_INTERACT).display(true).build())).build()).build()
        }
        // Registered before the room is entered, so no chat request sent later is missed; the list
        // fills in as the server receives requests.
        val sent = ServerAnswers.requests(server, ServerAnswers.funcOf(PublicChat4AppReq::class.java))
        val room = enterRoomFromFeed(server)
        // Read from the activity's own RoomLiveViewModel, so the assertion compares against the id
        // the client itself resolved rather than one taken from the server state.
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        val stream = streamFragment(room).requireView()
        val bar = stream.findViewById<View>(R.id.room_live_quick_interaction_layout)!!
        // The bar fills in after the room info arrives, so waitForView polls until a text
        // container showing the line exists; the click on it is what sends the chat.
        waitForView(bar) { it.id == R.id.text_container && texts(it).contains("冲冲冲") }.performClick()

        // The client sends chat text as UTF-16LE (its text element's encoding; the stand-in reads it as UTF-8).
        waitFor { sent.isNotEmpty() }
        // Only the first recorded request is checked, because one tap is expected to send one
        // message.
        val chatReq = sent[0] as PublicChat4AppReq
        assertEquals(roomId, chatReq.room_id)
        assertEquals("冲冲冲", chatReq.msg_content.msg_elements[0].text_elem.text.string(Charsets.UTF_16LE))
    }
}
