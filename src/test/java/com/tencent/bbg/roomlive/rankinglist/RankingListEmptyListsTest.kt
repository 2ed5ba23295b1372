/*
 * Checks that a room whose game rank info has a name and an icon, but an empty list of rank lists,
 * still shows its rank row, and that a tap on the row opens the ranking sheet with zero tabs.
 * setUp starts the seeded stub server and rewrites only its room-info answer so that answer
 * carries this empty rank info. The test enters a room from the feed, waits for the row, clicks
 * it, and then polls the stream fragment's child fragments until the sheet's page has a view.
 * tearDown stops the server, so each test gets a server of its own.
 */
package com.tencent.bbg.roomlive.rankinglist

import android.view.View
import android.widget.TextView
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoReq
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * A game whose rank row the room shows but whose info names no lists: the row opens the ranking sheet empty, with
 * no tabs. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RankingListEmptyListsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
        // The icon url points at the stub server's own address, and rank_list_info is empty, which
        // is the case under test.
        val lists = GameRankListInfo.Builder().name("周榜").icon("http://${server.address()}/rank.png").rank_list_info(emptyList()).build()
        // Takes the server's own room-info response and returns a copy where only
        // game_rank_list_info is replaced, so the rest of the room stays as seeded.
        ServerAnswers.complete(server, ServerAnswers.funcOf(GetRoomAllInfoReq::class.java)) { rsp ->
            (rsp as GetRoomAllInfoRsp).newBuilder().room_all_info(rsp.room_all_info.newBuilder().game_rank_list_info(lists).build()).build()
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun gameWithoutListsOpensAnEmptySheet() {
        val stream = streamFragment(enterRoomFromFeed(server))
        val rank = stream.requireView().findViewById<TextView>(R.id.room_live_stream_rank)!!
        // The click comes only after the room's info has arrived and made the row visible.
        waitFor { rank.visibility == View.VISIBLE }
        rank.performClick()
        var page: RankingListBottomSheetFragment? = null
        // The sheet is found by its tag, and the page is one of the sheet's own child fragments;
        // takeIf keeps polling until the page has a view, because binding is read from that view
        // next.
        waitFor {
            page = stream.childFragmentManager.findFragmentByTag("RankingListBottomSheetFragment")?.childFragmentManager
                ?.fragments?.filterIsInstance<RankingListBottomSheetFragment>()?.firstOrNull()?.takeIf { it.view != null }
            page != null
        }
        // With no lists, the page builds no tabs.
        assertEquals(0, page!!.binding.tabLayout.tabCount)
    }
}
