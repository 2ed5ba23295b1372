/*
 * Sets the stub server's first jump to JT_ROOM for a freshly added room, signs in, waits for the
 * ChannelJumpDialog to show and taps its picture. The tap must start RoomLiveActivity with that
 * room's id in the jump bean and must close the dialog. One server serves the whole class.
 */
package com.tencent.bbg.fragment

import android.widget.ImageView
import com.tencent.bbg.R
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 12, the landing: a user a channel brought in for a room (JT_ROOM) first sees the channel's picture, which the
 * landing shows only once it has loaded from the server; its tap closes the landing and takes him into that room.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChannelLandingTest {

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
    fun landingPictureOpensTheRoom() {
        val room = server.state().addRoom(server.state().addUser("渠道主播").vuid, "渠道房间", true)
        // The first-jump answer is set through the server state in the form type:room id, instead
        // of by rewriting a response.
        server.state().firstJump = "JT_ROOM:${room.id}"

        signInToMain()

        // The as? cast yields null while some other dialog is the latest one, so the wait goes on
        // until the landing itself is showing.
        waitFor { (ShadowDialog.getLatestDialog() as? ChannelJumpDialog)?.isShowing == true }
        val landing = ShadowDialog.getLatestDialog()
        val picture = landing.findViewById<ImageView>(R.id.channel_img)!!
        // A non-null drawable shows the picture had loaded by the time the landing was shown.
        assertNotNull(picture.drawable)
        picture.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(RoomLiveActivity::class.java.name, intent.component!!.className)
        assertEquals(room.id, intent.getParcelableExtra<JumpLiveRoomBean>("jump_live_room_model")!!.roomId)
        // Checked on the same dialog instance after the click, so the tap itself must have
        // dismissed it.
        assertFalse(landing.isShowing)
    }
}
