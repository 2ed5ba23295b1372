/*
 * Checks that a match nobody joins fails and that the owner sees the match-fail dialog while the
 * server takes the match down. After startMatch, the test runs the main looper in 5 ms slices of
 * clock, each followed by 5 ms of real sleep, until the cancel-success toast appears or 90 s of
 * real time pass. It then requires the fail tips text to be shown and the room no longer matching
 * at the server.
 */
package com.tencent.bbg.roomlive.push

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterOwnRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.idle
import com.tencent.bbg.roomlive.AppFromLauncher.toasts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.push.RoomMatchCompletePushTest.Companion.startMatch
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * A match that no player comes to fails for want of a free AI player (NO_AI): its push brings the owner the match-fail
 * dialog, and the app takes the room's match down. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomMatchFailPushTest {

    /**
     * Each test gets its own seeded server, started here and stopped in tearDown.
     */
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
    fun matchNoOneComesToFailsWithItsDialog() {
        val room = enterOwnRoomFromFeed(server)
        val me = server.state().account().vuid
        waitFor { server.push().tokens(me).isNotEmpty() }
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        startMatch(server, room, roomId)

        // Nobody comes while the match's time (a minute) passes. The main thread runs in short slices, as a phone's
        // runs all along: the fail's state, posted first, must reach the room before the cancel's answer replaces it.
        val until = System.currentTimeMillis() + 90_000
        // The loop ends on the cancel-success toast, which comes after the fail, or after 90 s of
        // real time; looper time and real time move together, so server replies and timers in the
        // app both get their chance.
        while (room.getString(R.string.cancel_match_success) !in toasts() && System.currentTimeMillis() < until) {
            idle(Duration.ofMillis(5))
            Thread.sleep(5)
        }
        // The fail tips must still show after the cancel's answer has arrived, which proves the
        // fail's state was not replaced.
        waitForShown(room) { it is TextView && it.text.toString() == room.getString(R.string.game_match_fail_tips) }
        // The server side: the app's cancel has taken the room off matching.
        waitFor { !server.state().room(roomId).matching }
    }
}
