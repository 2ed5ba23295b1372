package com.tencent.bbg.activity

import android.widget.TextView
import com.tencent.bbg.R
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 15: when the signed-in user still owns a room at the server, the main screen asks (CommonType2
 * dialog) whether to go back to it, and "回到房间" opens room/live for it as host. Starts the app with
 * consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainActivityLastRoomTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun ownRoomStillOpenIsOfferedAndReopened() {
        signInToMain()
        val me = server.state().account().vuid
        val room = server.state().addRoom(me, "我的房间", true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tip = main.getString(R.string.jump_to_old_room_tips)
        waitFor {
            ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && find(d.window!!.decorView) { it is TextView && it.text.toString() == tip } != null } == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        val back = main.getString(R.string.confirm_jump_to_old_room)
        find(dialog.window!!.decorView) { it is TextView && it.text.toString() == back }!!.performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(RoomLiveActivity::class.java.name, intent.component!!.className)
        val model = intent.getParcelableExtra<JumpLiveRoomBean>("jump_live_room_model")!!
        assertEquals(room.id, model.roomId)
        assertTrue(model.isAnchor)
    }
}
