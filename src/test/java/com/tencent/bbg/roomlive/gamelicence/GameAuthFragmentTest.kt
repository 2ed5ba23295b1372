/*
 * Runs the third-party game authorisation flow end to end against a StubServer that is seeded
 * before each test and stopped after it. The test first starts recording launch requests. It then
 * seats the account in a feed room and calls checkThirdGameAuth on the start-game model directly.
 * It confirms on the sheet once that sheet names the game, and expects both the failure toast and
 * a launch request for the same room.
 */
package com.tencent.bbg.roomlive.gamelicence

import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.takeFirstEmptySeat
import com.tencent.bbg.roomlive.AppFromLauncher.toasts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.game_room.game_room.GetLaunchGameExtReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Third-party game authorisation: a player of the room entered from the feed (seated), the game check (as the room runs
 * it when a round starts) finds the game not authorised at the server and asks; the user's consent is refused
 * by the server (it serves no ThirdGameAuth), which the sheet tells, and the start goes on.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GameAuthFragmentTest {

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
    fun refusedAuthorisationIsToldAndTheStartGoesOn() {
        // The recorder is registered before the room is entered so that no GetLaunchGameExtReq
        // sent during the flow is missed; launches is read later as a list that grows while the
        // test waits.
        val launches = ServerAnswers.requests(server, ServerAnswers.funcOf(GetLaunchGameExtReq::class.java))
        val room = enterRoomFromFeed(server)
        takeFirstEmptySeat(server, room)
        val roomLive = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        // The start-game model comes through roomLive.factory, so it is built for the same room
        // whose roomId is compared with the launch request at the end.
        ViewModelProvider(room, roomLive.factory)[RoomLiveStartGameModel::class.java].checkThirdGameAuth()

        waitForShown(room) { it.id == R.id.game_name_tv && (it as android.widget.TextView).text == "拉力赛车" }
        // Confirming only after the game name is shown makes the consent go out from a sheet that
        // has already bound its game.
        waitForShown(room) { it.id == R.id.confirm_auth_tv }.performClick()

        waitFor { toasts().contains(room.getString(R.string.game_auth_fail)) }
        // A launch request that arrives after the refused consent shows that the refusal does not
        // stop the start.
        waitFor { launches.isNotEmpty() }
        assertEquals(roomLive.roomId, (launches[0] as GetLaunchGameExtReq).room_id)
    }
}
