/*
 * Checks the account's own sticky row in the ranking sheet across two openings and then a
 * recreate. setUp gives the room a rally game with two weekly team lists. The test makes the
 * rank-list answer carry the account as current_user_item, with a rank that is read from the
 * mutable myRank each time an answer is built. ownRow opens the sheet when it is closed and
 * returns the first list's own row. The dismiss between the two openings makes the second opening
 * fetch again and see rank 3. A last part hosts a RankingListFragment alone in a plain activity
 * and recreates that activity.
 */
package com.tencent.bbg.roomlive.rankinglist

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GetRankListRsp
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListType
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.User
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoReq
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The account's own row in the ranking sheet: opened again after its team's rank moved from 1 to 3, the row shows
 * the rank and, beside its time, the 2 it moved since the last visit. Starts the app with consent, so it runs in a
 * JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RankingListRankChangeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
        // map_id is the index plus 6, so the two lists get map_id 6 and 7.
        val weekly = listOf("四川盆地", "西北戈壁").mapIndexed { i, name ->
            RankListInfo(RankListType.RANK_LIST_TYPE_TEAM, name, "", "lachi_last_7days?game_id=seed_rally&map_id=${i + 6}&", ArrayList())
        }
        val game = RankListInfo(RankListType.RANK_LIST_TYPE_TEAM, "拉力赛车", "", "", weekly)
        val lists = GameRankListInfo.Builder().name("周榜").icon("http://${server.address()}/rank.png").rank_list_info(listOf(game)).build()
        ServerAnswers.complete(server, ServerAnswers.funcOf(GetRoomAllInfoReq::class.java)) { rsp ->
            (rsp as GetRoomAllInfoRsp).newBuilder().room_all_info(rsp.room_all_info.newBuilder().game_rank_list_info(lists).build()).build()
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun ownRowShowsTheRankChangeSinceTheLastVisit() {
        val stream = streamFragment(enterRoomFromFeed(server))
        // This is a var captured by the answer below, so setting it to 3 later changes every
        // answer built after that point.
        var myRank = 1
        val me = server.state().account().vuid
        // Replaces only current_user_item: the account as a one-member team, with time 90 and rank
        // myRank.
        ServerAnswers.complete(server, GetRankingListRequest.func) { rsp ->
            (rsp as GetRankListRsp).newBuilder().current_user_item(RankItem(listOf(User(me, "我", "")), 90L, myRank)).build()
        }
        val rank = stream.requireView().findViewById<TextView>(R.id.room_live_stream_rank)!!
        waitFor { rank.visibility == View.VISIBLE }
        // The first opening must show rank 1, the baseline from which the later move of 2 is
        // measured.
        waitFor { ownRow(stream, rank).findViewById<TextView>(R.id.ranking_number)!!.text.toString() == "1" }
        (stream.childFragmentManager.findFragmentByTag("RankingListBottomSheetFragment") as CustomBottomSheetFragment<*>).dismiss()
        // Waits until the tag is gone, so that ownRow sees no sheet and clicks the rank row again.
        waitFor { stream.childFragmentManager.findFragmentByTag("RankingListBottomSheetFragment") == null }

        myRank = 3
        val row = ownRow(stream, rank)
        waitFor { row.findViewById<TextView>(R.id.ranking_number)!!.text.toString() == "3" }
        // The change mark is shown with 2, because moving from rank 1 to rank 3 is a move of 3 − 1
        // = 2.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ranking_raise)!!.visibility)
        assertEquals("2", row.findViewById<TextView>(R.id.ranking_raise_num)!!.text.toString())

        // Rebuilt by the system (a turn of the screen), a page comes back with its list.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Rank 5 differs from both earlier answers, so the assertion below can pass only on the
        // data given to the constructor.
        val data = GetRankListRsp.Builder().current_user_item(RankItem(listOf(User(me, "我", "")), 90L, 5)).build()
        // commitNow adds the page at once, so it exists before the recreate.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, RankingListFragment("rebuilt", data, false)).commitNow()
        // recreate destroys and rebuilds the host, and the fragment manager restores the page;
        // single() requires exactly one restored page.
        val rebuilt = host.recreate().get().supportFragmentManager.fragments.filterIsInstance<RankingListFragment>().single()
        assertEquals("5", rebuilt.requireView().findViewById<View>(R.id.my_ranking)!!.findViewById<TextView>(R.id.ranking_number)!!.text.toString())
    }

    /** The own sticky row of the sheet's first list, the sheet opened by the rank row if it is not open. */
    private fun ownRow(stream: androidx.fragment.app.Fragment, rank: TextView): View {
        var page: RankingListFragment? = null
        // Polls until the sheet exists and holds a RankingListFragment that has a view, clicking
        // the rank row again on any pass where the sheet is missing.
        waitFor {
            // the row ignores a tap that comes within 800 ms of its last one
            if (stream.childFragmentManager.findFragmentByTag("RankingListBottomSheetFragment") == null) rank.performClick()
            // The path runs from the sheet to its first child fragment, and then to that
            // fragment's children, which are the pages; the first page is taken.
            page = stream.childFragmentManager.findFragmentByTag("RankingListBottomSheetFragment")?.childFragmentManager?.fragments
                ?.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<RankingListFragment>()?.firstOrNull()?.takeIf { it.view != null }
            page != null
        }
        // my_ranking is the own row inside the page's view.
        return page!!.requireView().findViewById<View>(R.id.my_ranking)!!
    }
}
