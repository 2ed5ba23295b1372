/*
 * Opens the mini-live manage panel by calling the stream fragment's private
 * showMiniLiveManagerPanel through reflection, in a feed room with a seeded StubServer. It checks
 * that the info text includes the account's vuid. It then taps the music quality option and reads
 * the value back from the IMiniLiveDebugService that RAFT returns.
 */
package com.tencent.bbg.roomlive.minilive

import android.widget.TextView
import com.tencent.bbg.api.minilive.room.IMiniLiveDebugService
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.livestream.RoomLiveStreamFragment
import com.tencent.bbg.stubserver.StubServer
import com.tencent.raft.raftframework.RAFT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Mini-live manage panel: in the room entered from the feed, the room's panel target (its
 * showMiniLiveManagerPanel, which no button of the first commit calls) shows the user's ids and live room,
 * and choosing music quality keeps it for the live SDK. Starts the app with consent, so it runs in a JVM of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MiniLiveManagePanelFragmentTest {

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
    fun showsTheLiveRoomAndKeepsTheQuality() {
        val room = enterRoomFromFeed(server)
        val stream = streamFragment(room)
        // The method is private, so getDeclaredMethod with isAccessible set is the only way to
        // call it here; renaming it breaks the test at run time, not at compile time.
        RoomLiveStreamFragment::class.java.getDeclaredMethod("showMiniLiveManagerPanel")
            .apply { isAccessible = true }.invoke(stream)

        val info = waitForShown(room) { it.id == R.id.mini_live_info } as TextView
        // The info must include the labelled vuid of the account as the server state holds it.
        assertTrue(info.text.contains("BBG用户id:" + server.state().account().vuid))
        waitForShown(room) { it.id == R.id.quality_music }.performClick()
        // waitFor polls until the click has reached the service; the assertion that follows
        // reports the actual value if it differs.
        waitFor { RAFT.get(IMiniLiveDebugService::class.java).audioQualityType == 3 }
        assertEquals(3, RAFT.get(IMiniLiveDebugService::class.java).audioQualityType)
    }
}
