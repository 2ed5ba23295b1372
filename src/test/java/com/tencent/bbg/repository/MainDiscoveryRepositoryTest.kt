/*
 * Seeds the stub server with five public rooms and one private room of the same owner, then reads
 * the discovery feed through MainDiscoveryRepositoryImpl. The reads run in feed order: the first
 * page, a tab's first section, its next sections until the end, and then an empty tab. The
 * next-section calls pass null, so they depend on the first-section call having run for the same
 * block id. Every call runs on the IO dispatcher through await, which drains the main looper while
 * it waits.
 */
package com.tencent.bbg.repository

import android.app.Application
import android.os.Looper
import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.ibase.universal.datasource.PagingResult
import com.tencent.bbg.ibase.universal.utils.parseNextPageInfo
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
import trpc.bbg.common_proto.Section

/**
 * The discovery feed's data: the first page comes from the server as one page with the public rooms under their
 * tabs; a tab's rooms then page through its section from the tab's own next-page info, continuing from the page
 * context the server returned until it says there is no next page; a tab without rooms answers an empty section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainDiscoveryRepositoryTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // Only the five public rooms may reach the feed, which is why the counts below are 5, and
        // then 4 plus 1.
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
    fun feedPagesThroughThePublicRoomsOfATab() {
        val repository = MainDiscoveryRepositoryImpl()

        val first = await { repository.loadFirstPageData() } as PagingResult.OnNext<List<Module>>
        assertTrue(first.isFirstPage)
        // The first page is complete on its own; the rooms continue through section calls, not
        // further page calls.
        assertEquals(false, first.nextPageInfo?.has_next_page)
        // The rooms module is the last one on the page. Its sections are the title, the tabs and
        // the room list, in that order.
        val rooms = first.data.last()
        assertEquals("title_房间", rooms.sections[0].section_id)
        // All five public rooms appear in the first page's room list, and the private room is left
        // out.
        assertEquals(5, rooms.sections[2].block_list?.blocks?.size)

        val tabs = rooms.sections[1].block_list!!.blocks
        val all = tabs.first()
        // The all tab's first section is loaded from the paging info parsed off its block; the !!
        // fails if the block carries none.
        val firstTab = await { repository.loadFirstSectionData(all.block_id!!, PagingInfoModel(nextPageInfo = all.parseNextPageInfo()!!)) }
            as PagingResult.OnNext<Section>
        assertEquals(4, firstTab.data.block_list?.blocks?.size)
        // The first section holds 4 of the 5 rooms and reports more, giving pages of 4 and then 1.
        assertEquals(true, firstTab.nextPageInfo?.has_next_page)

        // With null paging info, the repository continues from where the previous call left off
        // for this block id.
        val second = await { repository.loadNextSectionData(all.block_id!!, null) } as PagingResult.OnNext<Section>
        assertEquals(false, second.isFirstPage)
        assertEquals(false, second.nextPageInfo?.has_next_page)
        assertEquals(1, second.data.block_list?.blocks?.size)
        // Once has_next_page is false, a further call answers OnComplete rather than an empty
        // page.
        assertTrue(await { repository.loadNextSectionData(all.block_id!!, null) } is PagingResult.OnComplete)

        // 关注: the account follows nobody.
        val follow = tabs.last()
        // The follow tab is the last tab. With no followed accounts it still answers OnNext, with
        // an empty block list rather than OnComplete.
        val empty = await { repository.loadFirstSectionData(follow.block_id!!, PagingInfoModel(nextPageInfo = follow.parseNextPageInfo()!!)) }
            as PagingResult.OnNext<Section>
        assertEquals(0, empty.data.block_list?.blocks?.size)
    }

    /**
     * Runs the block on IO and drains the main looper every 20 ms until the block finishes. The
     * assert fails after 20 seconds instead of hanging.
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
