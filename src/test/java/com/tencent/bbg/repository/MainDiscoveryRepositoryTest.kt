package com.tencent.bbg.repository

import android.app.Application
import android.os.Looper
import com.tencent.bbg.ibase.universal.datasource.PagingResult
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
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
 * The discovery feed's data: the first page comes from the server with its title and room cards,
 * the next page continues from the page context the server returned, and paging ends once the
 * server says there is no next page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainDiscoveryRepositoryTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        repeat(5) { server.state().addRoom(1L, "room$it", true) }
        server.state().addRoom(1L, "private", false)
        val app = RuntimeEnvironment.getApplication()
        RAFT.init(app)
        MMKVInitTask.initMMKV(app)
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
    fun feedPagesThroughThePublicRooms() {
        val repository = MainDiscoveryRepositoryImpl()

        val first = await { repository.loadFirstPageData() } as PagingResult.OnNext<List<Module>>
        assertTrue(first.isFirstPage)
        assertEquals(true, first.nextPageInfo?.has_next_page)
        assertEquals("title_房间", first.data[0].sections[0].section_id)
        assertEquals(4, first.data[1].sections[0].block_list?.blocks?.size)

        val second = await { repository.loadNextPageData() } as PagingResult.OnNext<List<Module>>
        assertEquals(false, second.isFirstPage)
        assertEquals(false, second.nextPageInfo?.has_next_page)
        assertEquals(1, second.data.size)
        assertEquals(1, second.data[0].sections[0].block_list?.blocks?.size)

        assertTrue(await { repository.loadNextPageData() } is PagingResult.OnComplete)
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
