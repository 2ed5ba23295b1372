/*
 * Checks that a push about the account entering from another device closes the feed room. The test
 * waits for push registration, has the server send the push, and waits for the room to finish. It
 * then requires exactly one showing dialog with the message and checks that the dialog's context
 * unwraps to MainActivity.
 */
package com.tencent.bbg.roomlive.push

import android.app.Activity
import android.content.ContextWrapper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.activity.MainActivity
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The account's entry from another device (E_MULTIPLE_DEVICE_ENTER) as a push: in a feed room, the room closes
 * and the main screen tells why in its dialog. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MultipleDeviceEnterPushTest {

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
    fun entryFromAnotherDeviceClosesTheRoomWithTheMainScreensDialog() {
        val room = enterRoomFromFeed(server)
        val me = server.state().account().vuid
        // The push is sent only after the client holds a token, or it would not be delivered.
        waitFor { server.push().tokens(me).isNotEmpty() }
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!

        server.push().enterFromOtherDevice(server.state(), me, roomId)
        waitFor { room.isFinishing }
        val message = room.getString(R.string.msg_multiple_device_enter)
        // single throws if no showing dialog, or more than one, holds the message text, so either
        // case fails the test.
        val dialog = ShadowDialog.getShownDialogs().single { dialog ->
            dialog.isShowing && find(dialog.window!!.decorView) { it is TextView && it.text.toString() == message } != null
        }
        var owner = dialog.context
        // Dialog contexts may be wrapped; the loop unwraps baseContext until it reaches an
        // Activity or a context that is not a ContextWrapper.
        while (owner !is Activity && owner is ContextWrapper) owner = owner.baseContext
        assertTrue(owner is MainActivity)
    }
}
