package com.tencent.bbg.roomlive.rankinglist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.streamFragment
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListType
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoReq
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Game ranking: in a room entered from the feed, the game's rank row (the room's info names the game's
 * lists) opens the ranking sheet: the title is the game's list, one tab per weekly list, and the rules panel shows
 * the rules the server sends. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class RankingListBottomSheetFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
        // The stand-in keeps no rank-list catalogue: the room's info names the rally game's lists here.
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
    fun sheetShowsListsAndServersRules() {
        val room = enterRoomFromFeed(server)
        val stream = streamFragment(room)
        val rank = stream.requireView().findViewById<TextView>(R.id.room_live_stream_rank)!!
        waitFor { rank.visibility == View.VISIBLE && rank.text.toString() == "周榜" }
        rank.performClick()

        var page: RankingListBottomSheetFragment? = null
        waitFor {
            page = stream.childFragmentManager.findFragmentByTag("RankingListBottomSheetFragment")?.childFragmentManager
                ?.fragments?.filterIsInstance<RankingListBottomSheetFragment>()?.firstOrNull()?.takeIf { it.view != null }
            page != null
        }
        val binding = page!!.binding
        assertEquals("拉力赛车", binding.title.text.toString())
        assertEquals(2, binding.tabLayout.tabCount)
        assertEquals("西北戈壁", (binding.tabLayout.getTabAt(1)!!.customView as TextView).text.toString())
        waitFor { binding.rulesText.text.toString() == "每支队伍取最近7天内用时最短的一局，用时越短排名越靠前" }
        // Each page fills the pager, however narrow its rows (a sheet measured first at its content's width once left
        // the pages at their rows' width, the next list showing at the edge).
        val pages = binding.viewPager.getChildAt(0) as ViewGroup
        waitFor { pages.childCount > 0 && binding.viewPager.width > 0 }
        assertEquals(binding.viewPager.width, pages.getChildAt(0).width)

        // Rebuilt by the system (a turn of the screen) with the sheet open, the room comes back.
        room.recreate()
        waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).any { it is RoomLiveActivity && it !== room } }
    }
}
