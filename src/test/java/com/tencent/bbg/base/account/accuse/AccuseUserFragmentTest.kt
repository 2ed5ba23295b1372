/*
 * Enters a room from the feed against a seeded stub server, then waits until seat 0 holds the room
 * owner and taps it to open the user card. From the card it opens the report reasons. It checks
 * that the first reason shows the server's text, that tapping it sends a ReportAnchorReq naming
 * the owner as reportee and the account as reporter, and that a success toast follows. Report
 * requests are captured before the room opens, so none can be missed.
 */
package com.tencent.bbg.base.account.accuse

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.base.account.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.toasts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForShown
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.player.ui.LivePlayerSeatView
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorReq
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Report user in room: in the room entered from the feed, the owner's seat opens the user card, its
 * report entry opens the reasons the server lists, and a reason reports the owner at the server.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccuseUserFragmentTest {

    /**
     * Started before and stopped after each test, so each test gets a fresh server state.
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
    fun reportsTheOwnerForAReasonOfTheServer() {
        // The returned list fills with every ReportAnchorReq that the server receives from this
        // point on.
        val reports = ServerAnswers.requests(server, ServerAnswers.funcOf(ReportAnchorReq::class.java))
        val room = enterRoomFromFeed(server)
        val panel = streamFragment(room).requireView().findViewById<PlayerSeatPanel>(com.tencent.bbg.room.R.id.room_live_stream_seat_panel)!!
        // The click below opens the owner's card only after seat 0's view has bound a model marked
        // as owner.
        waitFor { (panel.getChildAt(0) as? LivePlayerSeatView)?.roomSeatModel?.isRoomOwner == true }
        panel.getChildAt(0).performClick()
        // The report entry is found by id among the room's shown views once it appears, then
        // clicked.
        waitForShown(room) { it.id == com.tencent.bbg.room.R.id.report_layout }.performClick()

        val reasons = waitForShown(room) { it.id == R.id.rv_accuse_reason_list } as RecyclerView
        // The adapter needs at least one item and the list at least one laid-out child, or
        // getChildAt(0) would be null.
        waitFor { (reasons.adapter?.itemCount ?: 0) > 0 && reasons.childCount > 0 }
        val first = reasons.getChildAt(0).findViewById<TextView>(R.id.accuse_content)!!
        // The first reason's text must equal the server's first listed reason.
        assertEquals("直播内容", first.text.toString())
        first.performClick()

        waitFor { reports.isNotEmpty() }
        val report = reports[0] as ReportAnchorReq
        // The room id comes from the activity's view model, and the server's record for that id
        // gives the owner expected as reportee.
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        assertEquals(server.state().room(roomId).owner, report.reportee_uid)
        assertEquals(server.state().account().vuid, report.reporter_uid)
        // The live-content type must match the first reason that was tapped.
        assertEquals(ReportAnchorType.REPORT_ANCHOR_LIVE_CONTENT, report.report_anchor_type)
        // The success toast is checked last, after the request, because it follows the server's
        // answer.
        waitFor { toasts().contains(room.getString(R.string.accuse_success)) }
    }
}
