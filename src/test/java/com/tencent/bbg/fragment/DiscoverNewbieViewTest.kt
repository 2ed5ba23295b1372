package com.tencent.bbg.fragment

import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.GetFirstJumpRsp
import com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpType
import google.protobuf.Any
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockList
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.HomeRecommendGame
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType
import trpc.bbg.common_proto.PageResponse
import trpc.bbg.common_proto.Poster
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

/**
 * Job 13: a user no channel brought in (the take-over is cancelled, JT_DEFAULT_VIDEO) gets the newbie guide
 * once on the discovery feed, pointing at the first game of the recommended-games row; closing it marks it
 * shown. The server stand-in's feed has no recommended-games row, so the test adds one to its first page.
 * Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DiscoverNewbieViewTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start().seed()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        private fun recommendedGames(): Module {
            val game = HomeRecommendGame.Builder().poster(Poster.Builder().title("精选").build()).build()
            val block = Block.Builder().block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME).block_id("game1")
                .data(Any("", game.encodeByteString())).build()
            val section = Section.Builder().section_id("recommend_games").section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL.value)
                .block_list(BlockList.Builder().blocks(listOf(block)).build()).build()
            return Module.Builder().module_type(ModuleType.MODULE_TYPE_UNSPECIFIED).sections(listOf(section)).build()
        }
    }

    @Test
    fun guidePointsAtTheFirstRecommendedGameOnce() {
        ServerAnswers.complete(server, "/trpc.bbg.bbg_page_main.BbgPageMain/GetPage") { rsp ->
            val page = rsp as PageResponse
            if (page.report_page_id == "10000" && page.modules.size > 1) {
                page.newBuilder().modules(listOf(recommendedGames()) + page.modules).build()
            } else {
                page
            }
        }
        ServerAnswers.complete(server, "/trpc.bbg.channel_jump.ChannelJump/GetFirstJump") {
            GetFirstJumpRsp.Builder().type(JumpType.JT_DEFAULT_VIDEO).build()
        }

        signInToMain()

        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val guide = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(guide is DiscoverNewbieView)
        val kv = RAFT.get(IVBKVService::class.java)
        assertTrue(kv.getBool(MainDiscoveryFragment.NEED_SHOW_NEWBIE_FLAG, true))
        guide.dismiss()
        assertFalse(kv.getBool(MainDiscoveryFragment.NEED_SHOW_NEWBIE_FLAG, true))
    }
}
