/*
 * Signs in with the launcher helpers against a seeded stub server, finds the start button in the
 * main screen, and follows the activity it starts. The room checks read the server's state. The
 * room id comes from the parcelable the room activity was started with, and the server must hold
 * that room with the seeded game and the signed-in account as its owner.
 */
package com.tencent.bbg.universal.cell

import android.Manifest
import android.view.View
import android.widget.TextView
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Recommended games: the feed's first recommended game's card has its cell's height, and its start
 * button runs the player quick match of that game; the new account has never played it, so the match creates a room
 * of the game for it and opens it. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeRecommendGameCellTest {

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
    fun startButtonMatchesIntoANewRoomOfTheGame() {
        val main = signInToMain()
        // Record-audio is granted before the click, so the room that the match opens already holds
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val button = waitForView(main.window.decorView) { it.id == com.tencent.bbg.R.id.btnAction } as TextView
        assertEquals("开始匹配", button.text.toString())
        // The card has the height its cell gives (getCellHeight: d168), not just its texts' height.
        val cellHeight = RuntimeEnvironment.getApplication().resources.getDimension(com.tencent.bbg.R.dimen.d168).toInt()
        // The button's parent is the card. getDimension returns pixels as a float, and toInt
        // truncates it to compare with the view's integer height.
        assertEquals(cellHeight, (button.parent as View).height)

        button.performClick()

        // next waits for the activity that main starts after the click and builds it.
        val room = next(main)
        assertTrue(room is RoomLiveActivity)
        // The room id travels in the start intent under this key; the !! operators fail the test
        // if the extra or its id is missing.
        val roomId = room.intent.extras!!.getParcelable<JumpLiveRoomBean>("jump_live_room_model")!!.roomId
        val created = server.state().room(roomId!!)
        // The created room must be of the recommended game, which has the id seed_rally in the
        // seed.
        assertEquals("seed_rally", created.game.game_id)
        assertEquals(server.state().account().vuid, created.owner)
    }
}
