/*
 * Checks the owner's seat invite from his own feed room, with a StubServer per test. A guest is
 * added to the server as a user and room member before any UI opens. The owner taps the first
 * empty seat, finds the guest's row in the sheet by nickname, and taps that row's action. The test
 * then waits for the invite in the server state and for the row to show the invited text.
 */
package com.tencent.bbg.roomlive.invite

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterOwnRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Invite players: the owner, in his room entered from the feed, taps an empty seat; the invite sheet
 * lists the room's audience from the server, and inviting one sends the invite to the server and marks the row
 * invited. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InvitePlayerFragmentTest {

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
    fun ownerInvitesAnAudienceToTheSeat() {
        val room = enterOwnRoomFromFeed(server)
        // The id reaches the server's record of this room; the !! fails the test at once if the
        // view model holds no id.
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        val guest = server.state().addUser("小满")
        // The guest is a member before the seat tap, so the audience list the sheet loads from the
        // server already includes it.
        server.state().room(roomId).members.add(guest.vuid)
        val panel = streamFragment(room).requireView().findViewById<PlayerSeatPanel>(R.id.room_live_stream_seat_panel)!!
        // Seats bind asynchronously, so the tap waits until an empty seat view exists.
        waitFor { panel.getFirstEmptySeatView() != null }
        panel.getFirstEmptySeatView()!!.performClick()

        // The row is the nickname view's parent, so the action found inside it belongs to this
        // guest and not to another audience row.
        val row = waitForShown(room) { it.id == R.id.user_nick_name && (it as TextView).text == "小满" }.parent as View
        row.findViewById<TextView>(R.id.user_action)!!.performClick()
        // The invite is matched by value, the invitee's vuid, because its key is an invite id the
        // test does not know.
        waitFor { server.state().room(roomId).invites.containsValue(guest.vuid) }
        val invited = room.getString(R.string.has_been_invited_text)
        // notifyItemChanged binds the row to a new holder (the change animation's), so the row is found again.
        waitForShown(room) {
            // Both texts are checked on the same parent, so an old holder or another row showing
            // the invited text cannot satisfy the wait.
            it.id == R.id.user_action && (it as TextView).text == invited &&
                (it.parent as View).findViewById<TextView>(R.id.user_nick_name)?.text == "小满"
        }
    }
}
