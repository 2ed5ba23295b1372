/*
 * Checks that an owner's removals, done at the StubServer, reach the seated account as pushes and
 * change the app. The test enters a feed room, waits until the server holds a push token for the
 * account, and takes a free seat. The owner then takes the account off its seat, which must show
 * the seat-kicked toast and clear isPlayer. Finally the owner removes the account from the room,
 * which must show the kicked-out toast, finish the room activity and drop the account from the
 * server's members.
 */
package com.tencent.bbg.roomlive.push

import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.takeFirstEmptySeat
import com.tencent.bbg.roomlive.AppFromLauncher.toasts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers.funcOf
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerReq
import com.tencent.trpcprotocol.bbg.room.room.RemoveUserReq
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * In-room pushes and the push token: the sign-in registers the device and binds the account; seated
 * in a feed room, the owner's removal from the seat reaches the room as its toast and frees the seat, his removal
 * from the room its toast and the room closes. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomKickPushTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // A fresh seeded server for each test, so the room, seats and tokens of one test never
        // leak into another.
        server = StubServer.start().seed()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun ownerTakesTheAccountOffItsSeatThenOutOfTheRoom() {
        val room = enterRoomFromFeed(server)
        val me = server.state().account().vuid
        // Pushes are addressed to the tokens the server holds for the account, so the owner does
        // nothing until the sign-in has registered at least one.
        waitFor { server.push().tokens(me).isNotEmpty() }
        takeFirstEmptySeat(server, room)
        val viewModel = ViewModelProvider(room)[RoomLiveViewModel::class.java]
        val roomId = viewModel.roomId!!
        val owner = server.state().room(roomId).owner

        // runAs sends the request to the server function that funcOf gives for the request class,
        // as if the owner had called it; uid names the account to remove.
        server.runAs(owner, funcOf(RemovePlayerReq::class.java), RemovePlayerReq.Builder().room_id(roomId).uid(me).build())
        waitFor { room.getString(R.string.room_seat_kicked_msg) in toasts() }
        // The seat's loss is checked in the view model, not only in the toast, so a toast without
        // the state change fails.
        waitFor { !viewModel.isPlayer }

        server.runAs(owner, funcOf(RemoveUserReq::class.java), RemoveUserReq.Builder().room_id(roomId).uid(me).build())
        waitFor { room.getString(R.string.room_seat_kicked_out_room) in toasts() }
        waitFor { room.isFinishing }
        // The server side must agree with the closed room: the account is no longer among the
        // room's members.
        assertTrue(me !in server.state().room(roomId).members)
    }
}
