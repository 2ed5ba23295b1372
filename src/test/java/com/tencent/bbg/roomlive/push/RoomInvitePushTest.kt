/*
 * Checks the seat invite push for an audience member of a feed room with a seeded StubServer.
 * After push registration, the microphone is granted and the owner's InviteBecomePlayerReq for
 * seat 1 is run on the server. Tapping the dialog's right button must seat the account at index 1
 * in the server state.
 */
package com.tencent.bbg.roomlive.push

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.ServerAnswers.funcOf
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerReq
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Seat invites as pushes: the owner's invite reaches the invitee in his room as the invite dialog, whose
 * accept seats him at the server. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomInvitePushTest {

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
    fun ownersInviteShowsTheDialogWhoseAcceptSeatsTheAccount() {
        val room = enterRoomFromFeed(server)
        val me = server.state().account().vuid
        // The invite push can reach only a client that already holds a token.
        waitFor { server.push().tokens(me).isNotEmpty() }
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        // The owner is read from the server so that the invite runs as the room's real owner.
        val owner = server.state().room(roomId).owner
        // the user allows the microphone when the seat asks
        shadowOf(room.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Position 1 is the first empty seat, since the owner holds index 0.
        server.runAs(owner, funcOf(InviteBecomePlayerReq::class.java), InviteBecomePlayerReq.Builder().room_id(roomId).uid(me).position(1).build())

        // The button's id is looked up by name at run time from the app's resources, because it is
        // not referenced through this module's R.
        waitForShown(room) { it.id == room.resources.getIdentifier("btn_right", "id", room.packageName) }.performClick()
        waitFor { server.state().room(roomId).seats[1] == me }
    }
}
