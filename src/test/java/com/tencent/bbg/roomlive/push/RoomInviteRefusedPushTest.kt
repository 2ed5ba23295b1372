/*
 * Checks that a guest's refusal reaches the owner in his own feed room. The test waits for push
 * registration, adds a guest member, and sends an invite as the owner. It takes the newest invite
 * id and runs the refusal as the guest, then waits for a toast that names the guest.
 */
package com.tencent.bbg.roomlive.push

import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.roomlive.AppFromLauncher.enterOwnRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.toasts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers.funcOf
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerReq
import com.tencent.trpcprotocol.bbg.room.room.RefuseInviteBecomePlayerReq
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The invitee's refusal reaches the owner in his own room as its feedback toast. Starts the app with consent, so it
 * runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomInviteRefusedPushTest {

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
    fun viewersRefusalBringsTheOwnerItsFeedback() {
        val room = enterOwnRoomFromFeed(server)
        val me = server.state().account().vuid
        waitFor { server.push().tokens(me).isNotEmpty() }
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        val guest = server.state().addUser("小满")
        // The member is added while holding the state object's monitor, the lock that any code
        // synchronizing on server.state() also takes.
        synchronized(server.state()) { server.state().room(roomId).members.add(guest.vuid) }
        server.runAs(me, funcOf(InviteBecomePlayerReq::class.java), InviteBecomePlayerReq.Builder().room_id(roomId).uid(guest.vuid).position(1).build())
        // The last key is taken as the id of the invite just sent; this holds only if the invites
        // map iterates in insertion order.
        val inviteId = server.state().room(roomId).invites.keys.last()

        server.runAs(guest.vuid, funcOf(RefuseInviteBecomePlayerReq::class.java), RefuseInviteBecomePlayerReq.Builder().room_id(roomId).invite_id(inviteId).build())
        // Any toast containing the guest's nickname counts, so the exact feedback wording is not
        // fixed by the test.
        waitFor { toasts().any { "小满" in it } }
    }
}
