/*
 * Checks the room settings sheet against a seeded StubServer, recording CheckRoomInfoReq before
 * the room is entered. The sheet is opened from the stream's bottom bar. The test reads the public
 * switch and the name as the server answered them. Turning the switch off must send one check
 * request carrying the room's settings with is_public false and the unchanged name.
 */
package com.tencent.bbg.roomlive.manage

import android.widget.CompoundButton
import android.widget.TextView
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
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
 * Room settings: in the room entered from the feed, the settings open from the room's bottom bar (the
 * first commit shows it to every role); they show the room's name and that it is public as the server answers,
 * and switching it private sends the room's settings with it private to the server's check. Starts the app with consent, so it runs in a JVM of its own.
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
    fun switchingTheRoomPrivateSendsTheSetting() {
        // Registering before entry means any check request sent during the test is captured in
        // checks.
        val checks = ServerAnswers.requests(server, ServerAnswers.funcOf(CheckRoomInfoReq::class.java))
        val room = enterRoomFromFeed(server)
        val stream = streamFragment(room).requireView()
        waitForView(stream) { it.id == R.id.room_live_stream_set_lyt }.performClick()
        val open = waitForShown(room) { it.id == R.id.room_live_setting_room } as CompoundButton
        // A checked switch means public, which is what the seeded room answers.
        assertTrue(open.isChecked)

        val name = waitForShown(room) { it.id == R.id.room_live_setting_room_name } as TextView
        assertEquals("四人开黑", name.text.toString())

        // One click turns the switch from checked to unchecked, which is private.
        open.performClick()
        waitFor { checks.isNotEmpty() }
        val check = checks[0] as CheckRoomInfoReq
        // The safe call gives null when the field is absent, and null does not equal false, so a
        // request without is_public fails.
        assertEquals(false, check.is_public?.value)
        // The name is still the seeded one, which shows that the whole settings go with the
        // privacy change.
        assertEquals("四人开黑", check.name?.value)
    }
}
