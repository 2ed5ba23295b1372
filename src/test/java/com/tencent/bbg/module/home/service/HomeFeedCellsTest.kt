package com.tencent.bbg.module.home.service

import android.app.Application
import android.os.Looper
import com.tencent.bbg.module.universal.service.IUniversalBusinessService
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.repository.MainDiscoveryRepositoryImpl
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.debug.cell.HomeRecommendCardCell
import com.tencent.bbg.debug.cell.HomeRecommendCardTopCell
import com.tencent.bbg.universal.cell.CommonTitleCell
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

/**
 * The discovery feed's cards: once the home and universal services have registered their cell
 * factories, the server's first page turns into a title cell and one room card per public room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedCellsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        repeat(3) { server.state().addRoom(1L, "room$it", true) }
        val app = RuntimeEnvironment.getApplication()
        RAFT.init(app)
        MMKVInitTask.initMMKV(app)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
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
    fun firstPageBecomesTitleAndRoomCards() {
        val page = await { MainDiscoveryRepositoryImpl().loadFirstPageData() } as PagingResult.OnNext<List<Module>>

        val context = AdapterContext().apply { viewContext = RuntimeEnvironment.getApplication() }
        val cells = ModulesFeedsParser.parseModuleList(page.data, context)
            .flatMap { it.allSections }
            .flatMap { it.allCells }

        assertTrue(cells[0] is CommonTitleCell)
        assertEquals(cells.map { it.javaClass.simpleName }.toString(), 3, cells.count { it is HomeRecommendCardCell || it is HomeRecommendCardTopCell })
    }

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
