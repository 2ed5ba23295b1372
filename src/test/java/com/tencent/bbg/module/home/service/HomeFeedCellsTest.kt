/*
 * Loads the first discovery page from a seeded stub server through the real repository and network
 * stack, then parses it into cells and checks their kinds and children. The page-head module is
 * kept out of parsing and is fed to the loudspeaker view model instead; its headlines are read
 * after the main looper drains. Setup order matters: the server starts first, because the network
 * config reads the server's domain from the property the server publishes. Storage, network and
 * protobuf services follow, and the two business services come last.
 */
package com.tencent.bbg.module.home.service

import android.app.Application
import android.os.Looper
import com.tencent.bbg.module.universal.service.IUniversalBusinessService
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.repository.MainDiscoveryRepositoryImpl
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.debug.cell.HomeRecommendCardCell
import com.tencent.bbg.debug.cell.HomeRecommendCardTopCell
import com.tencent.bbg.loudspeaker.LoudspeakerViewModel
import com.tencent.bbg.universal.cell.HomeBannerCell
import com.tencent.bbg.universal.section.groupcell.RecyclerFlowCell
import com.tencent.bbg.universal.section.groupcell.RecyclerTabCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.GroupCell
import com.tencent.bbg.ibase.universal.datasource.PagingResult
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType

/**
 * The discovery feed's cards: once the home and universal services have registered their cell
 * factories, the seeded server's first page turns into the banners (the newest room live, then a
 * promotion of each game), the recommended games, the rooms' title, their tabs (全部, each game, 关注)
 * and one room card per public room; its page head feeds the loudspeaker a headline per room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedCellsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Every count asserted below depends on what seed() puts into the server's state.
        server = StubServer.start().seed()
        val app = RuntimeEnvironment.getApplication()
        RAFT.init(app)
        MMKVInitTask.initMMKV(app)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // The domain is a function, so each request reads the stub server's address from
                // the system property when it asks.
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        RAFT.get(IUniversalBusinessService::class.java).initialize(app)
        RAFT.get(IHomeBusinessService::class.java).initialize(app)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun firstPageBecomesBannersGamesTabsAndRoomCards() {
        // The cast fails the test if the first load answers anything but a page of modules.
        val page = await { MainDiscoveryRepositoryImpl().loadFirstPageData() } as PagingResult.OnNext<List<Module>>

        val context = AdapterContext().apply { viewContext = RuntimeEnvironment.getApplication() }
        // The page-head module is filtered out because the loudspeaker consumes it below. Each
        // remaining module is flattened through its sections into one ordered list, so indexes and
        // first{} follow feed order.
        val cells = ModulesFeedsParser.parseModuleList(page.data.filter { it.module_type != ModuleType.MODULE_TYPE_PAGE_HEAD }, context)
            .flatMap { it.allSections }
            .flatMap { it.allCells }
        // Names a group cell's children by simple class name; the cast throws if the cell is not a
        // group cell.
        val children = { cell: Any -> (cell as GroupCell<*, *, *>).allChildCells.map { it.javaClass.simpleName } }

        assertTrue(cells[0] is HomeBannerCell)
        // One live banner, then one promotion per game. Two promotions here match the two
        // recommended game cells below.
        assertEquals(listOf("HomeBannerLiveCell", "HomeBannerPromotionCell", "HomeBannerPromotionCell"), children(cells[0]))
        val games = cells.first { it is RecyclerFlowCell }
        assertEquals(listOf("HomeRecommendGameCell", "HomeRecommendGameCell"), children(games))
        val tabs = cells.first { it is RecyclerTabCell } as RecyclerTabCell
        // Four tabs: the all tab, one per game (two), and the follow tab.
        assertEquals(4, children(tabs).count { it == "HomeRecommendTabCell" })
        // The message prints every cell's class name, so a wrong count shows the whole feed. Three
        // room cards, of either kind, are expected: one per public room.
        assertEquals(cells.map { it.javaClass.simpleName }.toString(), 3, cells.count { it is HomeRecommendCardCell || it is HomeRecommendCardTopCell })

        val loudspeaker = LoudspeakerViewModel()
        loudspeaker.updateData(page.data.first { it.module_type == ModuleType.MODULE_TYPE_PAGE_HEAD })
        // Drains the main looper so that work the view model queued there has run before the
        // LiveData is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, loudspeaker.loudspeakerDataLive.value?.size)
        assertTrue(loudspeaker.loudspeakerDataLive.value!![0].text!!.contains("四人开黑"))
        // Called by hand because no ViewModelStore owns this instance.
        loudspeaker.onCleared()
    }

    /**
     * Runs the suspend block on the IO dispatcher while this thread drains the main looper every
     * 20 ms, so main-thread work the block waits on can proceed. After 20 seconds the assert fails
     * instead of hanging, and await then only returns the finished result or rethrows its failure.
     */
    private fun <T> await(block: suspend () -> T): T {
        val deferred = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20000
        while (!deferred.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer in time", deferred.isCompleted)
        return runBlocking { deferred.await() }
    }
}
