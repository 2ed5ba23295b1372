/*
 * Drives the room's start-game model directly and watches Robolectric's latest dialog as the flag
 * turns on and then off. Each test seeds its own stub server and stops it afterwards.
 */
package com.tencent.bbg.ui_component.dialog

import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Start-game loading: in the room entered from the feed, the start-game model's dialog flag (which no
 * code of the first commit sets) shows the loading dialog over the room, and clearing it takes the dialog down.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartGameLoadingDialogTest {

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
    fun showsWhileTheGameStarts() {
        val room = enterRoomFromFeed(server)
        val roomLive = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        // Taken from the room's own ViewModelStore with the room view model's factory, so this is
        // the same instance the room observes.
        val startGame = ViewModelProvider(room, roomLive.factory)[RoomLiveStartGameModel::class.java]

        // Setting value directly needs the main thread, which is the thread Robolectric runs the
        // test on.
        startGame.gameDialogLiveData.value = true
        // The safe cast keeps waitFor polling while no dialog, or a different dialog, is the
        // latest one.
        waitFor { (ShadowDialog.getLatestDialog() as? StartGameLoadingDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as StartGameLoadingDialog
        startGame.gameDialogLiveData.value = false
        // The same dialog object is checked, so a later dialog cannot satisfy the wait.
        waitFor { !dialog.isShowing }
        assertFalse(dialog.isShowing)
    }
}
