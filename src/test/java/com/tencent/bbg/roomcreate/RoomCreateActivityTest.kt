package com.tencent.bbg.roomcreate

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.roomlive.AppFromLauncher.idle
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * Create room (jobs 26, 27), from the main screen's create button: the create filters pass for a new
 * account, the page shows the server's games and a room name from the server; Start creates the room
 * at the server (the account owns it) and opens room/live as its anchor. Starts the app with consent,
 * so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomCreateActivityTest {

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
    fun startCreatesTheRoomAtTheServerAndOpensIt() {
        val main = signInToMain()
        main.findViewById<View>(com.tencent.bbg.R.id.itemCreateRoom)!!.performClick()
        val create = next(main)
        assertTrue(create is RoomCreateActivity)
        val title = create.findViewById<EditText>(R.id.room_create_topic_edit)!!
        val me = server.state().account()
        waitFor { title.text.toString() == me.nick + "的房间" }

        create.findViewById<View>(R.id.room_create_start_btn)!!.performClick()
        var live: Intent? = null
        waitFor {
            live = shadowOf(create).nextStartedActivity
            live != null
        }
        assertEquals(RoomLiveActivity::class.java.name, live!!.component!!.className)
        val bean = live!!.extras!!.getParcelable<JumpLiveRoomBean>("jump_live_room_model")!!
        assertTrue(bean.isAnchor)
        val room = server.state().room(bean.roomId!!)
        assertEquals(me.vuid, room.owner)
        assertEquals(me.nick + "的房间", room.name)
        idle(Duration.ofSeconds(1))
    }
}
