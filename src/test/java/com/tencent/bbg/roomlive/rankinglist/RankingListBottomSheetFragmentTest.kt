package com.tencent.bbg.roomlive.rankinglist

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListInfo
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankListType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Game ranking (job 41), opened in a bottom sheet as the room does: the title is the game's list,
 * one tab per weekly list, and the rules panel shows the rules the server sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingListBottomSheetFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun sheetShowsListsAndServersRules() {
        val weekly = listOf("四川盆地", "西北戈壁").mapIndexed { i, name ->
            RankListInfo(RankListType.RANK_LIST_TYPE_TEAM, name, "", "lachi_last_7days?game_id=g1&map_id=${i + 1}&", ArrayList())
        }
        val game = RankListInfo(RankListType.RANK_LIST_TYPE_TEAM, "拉力赛车", "", "", weekly)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = RankingListBottomSheetFragment("g1", listOf(game))
        CustomBottomSheetFragment.Builder<RankingListBottomSheetFragment>()
            .setFragment(page)
            .create()
            .show(activity.supportFragmentManager, "RankingListBottomSheetFragment")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("拉力赛车", page.binding.title.text.toString())
        assertEquals(2, page.binding.tabLayout.tabCount)
        assertEquals("西北戈壁", (page.binding.tabLayout.getTabAt(1)!!.customView as TextView).text.toString())
        val deadline = System.currentTimeMillis() + 20000
        while (page.binding.rulesText.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("每支队伍取最近7天内用时最短的一局，用时越短排名越靠前", page.binding.rulesText.text.toString())
    }
}
