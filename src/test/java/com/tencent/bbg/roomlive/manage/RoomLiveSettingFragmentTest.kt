package com.tencent.bbg.roomlive.manage

import android.widget.CompoundButton
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.CheckRoomInfoReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Room settings (job 36): the owner, in the own room entered from the feed, opens the settings from the room's
 * bottom bar; they show the room public, and switching it private sends the new setting to the server and
 * tells the room in its chat. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomLiveSettingFragmentTest {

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
    fun ownerMakesTheRoomPrivate() {
        val checks = ServerAnswers.requests(server, ServerAnswers.funcOf(CheckRoomInfoReq::class.java))
        val room = enterRoomFromFeed(server, own = true)
        val stream = streamFragment(room).requireView()
        waitForView(stream) { it.id == R.id.room_live_stream_set_lyt }.performClick()
        val open = waitForView(room.window.decorView) { it.id == R.id.room_live_setting_room } as CompoundButton
        assertTrue(open.isChecked)

        open.performClick()
        waitFor { checks.isNotEmpty() }
        assertEquals(false, (checks[0] as CheckRoomInfoReq).is_public?.value)
        val notice = room.getString(R.string.home_owner_room_is_private)
        waitFor { texts(stream.findViewById(R.id.room_live_stream_barrage_chat)!!).any { it.contains(notice) } }
    }
}
