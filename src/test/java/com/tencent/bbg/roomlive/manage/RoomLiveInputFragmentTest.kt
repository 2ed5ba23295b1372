/*
 * Checks the room name input and the cover page, using a StubServer and a CosServer that are both
 * started per test. The test uploads a small PNG to CosServer and sets its URL as the room's cover
 * in the server state. It opens the input dialog through LiveRoomDialogManager, renames the room
 * and waits for the server, a toast, the title and the settings to agree. It then opens the cover
 * page and checks that the picture loads and that a tap asks to pick an image.
 */
package com.tencent.bbg.roomlive.manage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.toasts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.stubserver.StubServer
import com.tencent.cos.xml.cosserver.CosServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * Room name input and cover page in the room entered from the feed. The settings rows that
 * would open them are kept closed by the first commit (isRoomSettingEnabled() answers false), so they open
 * through the room's dialog targets the rows name. A new name goes to the server's check, the room takes it and
 * the settings show it; the cover page shows the room's cover as the server gives it (a picture kept at the COS
 * stand-in) in place of its placeholder shape, and a tap asks for a picture to pick. Starts the app with consent, so it
 * runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomLiveInputFragmentTest {

    private lateinit var server: StubServer
    /**
     * Serves the cover picture over HTTP, so the page has a real image to download.
     */
    private lateinit var cos: CosServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
        cos = CosServer.start()
    }

    @After
    fun tearDown() {
        // The servers are stopped in the reverse order of their start.
        cos.stop()
        server.stop()
    }

    @Test
    fun renamingTheRoomAndShowingItsCover() {
        val room = enterRoomFromFeed(server)
        val viewModel = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        // The room id may arrive after the activity is shown, so it is polled before it is used.
        waitFor { viewModel.roomId != null }
        val roomId = viewModel.roomId!!
        // The object path gives the cover URL that both the upload and the server state use.
        val cover = "http://" + cos.address() + "/covers/red.png"
        (URL(cover).openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Asserting 200 here makes a failed upload fail at this point, not later as a drawable
            // that never loads.
            assertEquals(200, responseCode)
        }
        // The URL is set before the cover page opens, so the room info it loads already carries
        // this cover.
        server.state().room(roomId).cover = cover

        // The dialog is opened by its target key, the same route the settings rows name.
        LiveRoomDialogManager.instance.switchFragment(room.supportFragmentManager, "LIVE_ROOM_DIALOG_INPUT")
        val input = waitForShown(room) { it.id == R.id.room_live_input_text } as EditText
        // The field starts with the seeded room name.
        assertEquals("四人开黑", input.text.toString())
        input.setText("新房间名")
        waitForShown(room) { it.id == R.id.room_live_input_text_finish }.performClick()
        // Both conditions are needed: the server state shows the check accepted the name, and the
        // toast shows the client took that answer.
        waitFor { server.state().room(roomId).name == "新房间名" && "房间名称已修改" in toasts() }
        // The room reloads its info after the change: its title reads the new name.
        val title = streamFragment(room).requireView().findViewById<TextView>(R.id.room_live_stream_title)!!
        waitFor { title.text.toString() == "新房间名" }

        waitForView(streamFragment(room).requireView()) { it.id == R.id.room_live_stream_set_lyt }.performClick()
        val name = waitForShown(room) { it.id == R.id.room_live_setting_room_name } as TextView
        waitFor { name.text.toString() == "新房间名" }

        LiveRoomDialogManager.instance.switchFragment(room.supportFragmentManager, "LIVE_ROOM_DIALOG_COVER_SETTING")
        val image = waitForShown(room) { it.id == R.id.room_Live_game_cover_img } as ImageView
        // The drawable turning into a BitmapDrawable means the downloaded PNG has replaced the
        // placeholder shape.
        waitFor { image.drawable is BitmapDrawable }
        image.performClick()
        // The started activity carries the real request in EXTRA_INTENT, so the pick intent is
        // unwrapped from it.
        val pick = shadowOf(room).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK to "image/*", pick.action to pick.type)
    }
}
