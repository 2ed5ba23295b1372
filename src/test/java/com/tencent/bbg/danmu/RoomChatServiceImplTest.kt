package com.tencent.bbg.danmu

import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Room chat and danmu (job 47): in the room entered from the feed, the chat input sends a line through the
 * room's chat service; the server keeps it in the room's chat and the room's chat list shows it.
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
    fun chatLineReachesTheServerAndTheList() {
        val room = enterRoomFromFeed(server)
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        val stream = streamFragment(room).requireView()
        stream.findViewById<android.view.View>(R.id.room_live_stream_chat_input)!!.performClick()
        stream.findViewById<EditText>(R.id.room_live_stream_danmu_text)!!.setText("大家好")
        stream.findViewById<android.view.View>(R.id.room_live_stream_danmu_send)!!.performClick()

        waitFor { server.state().room(roomId).danmu.contains("大家好") }
        val list = stream.findViewById<android.view.View>(R.id.room_live_stream_barrage_chat)!!
        waitFor { texts(list).any { it.contains("大家好") } }
    }
}
