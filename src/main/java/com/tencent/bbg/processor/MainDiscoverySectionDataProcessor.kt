/*
 * Pads card-flow sections (horizontal or vertical) that hold only home-recommend-game blocks, so
 * that their non-top games come in pairs, and then passes the section on down the chain. When the
 * count of non-top blocks is odd, it builds a copy of the section with one transparent stub block
 * appended. Every other section is returned unchanged.
 */
package com.tencent.bbg.processor

import com.tencent.bbg.module.universal.processor.Chain
import com.tencent.bbg.module.universal.processor.Processor
import google.protobuf.Any
import okio.ByteString.Companion.toByteString
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.HomeRecommendGame
import trpc.bbg.common_proto.HomeRecommendGameBlockStyleType
import trpc.bbg.common_proto.Poster
import trpc.bbg.common_proto.Section

class MainDiscoverySectionDataProcessor: Processor<Section> {

    override fun proceed(chain: Chain<Section>, data: Section): Section {
        return chain.next(appendHomeRecommendGameBlockIfNeed(data))
    }


    private fun appendHomeRecommendGameBlockIfNeed(section: Section): Section {
        if (section.section_layout_type != BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL.value
            && section.section_layout_type != BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_VERTICAL.value
        ) {
            return section // 卡片流才设置，其他布局直接返回
        }

        val blockList = section.block_list ?: return section
        val blocks = blockList.blocks ?: return section

        // An empty block list passes this check, but it then counts zero non-top blocks and is
        // returned as is.
        if (!blocks.all { it.block_type == BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME }) {
            return section // 游戏才进行后续处理
        }

        val normalCount = blocks.count { it.block_style_type != HomeRecommendGameBlockStyleType.HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_TOP.value }

        // For example, one top block plus three others gives 3, which is odd, so a stub is
        // appended to make four.
        if (normalCount % RAW_COUNT == 0) {
            return section // 普通游戏为双数，不需要打桩
        }

        // The list is copied so the original section's blocks stay untouched.
        val newBlocks = ArrayList(blocks)
        newBlocks.add(createHomeRecommendGameStubBlock(blocks.firstOrNull()))

        return section.newBuilder()
            .block_list(blockList.newBuilder()
                .blocks(newBlocks)
                .build())
            .build()

    }

    /**
     * The stub reuses the first block's type URL and carries an encoded game whose poster only
     * sets a transparent theme color.
     */
    private fun createHomeRecommendGameStubBlock(block: Block?): Block {
        return Block.Builder()
            .block_id(BLOCK_ID_HOME_RECOMMEND_GAME_STUB)
            .data(
                Any(
                    block?.data?.type_url ?: "",
                    HomeRecommendGame.Builder()
                        .poster(Poster.Builder()
                            .theme_color(COLOR_TRANSPARENT)
                            .build())
                        .build()
                        .encode()
                        .toByteString()
                )
            )
            .block_style_type(HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_STUB)
            .block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME)
            .build()
    }

    companion object {
        private const val RAW_COUNT = 2
        private const val BLOCK_ID_HOME_RECOMMEND_GAME_STUB = "home_recommend_game_stub"
        private const val HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_STUB = 2
        private const val COLOR_TRANSPARENT = "#00000000"
    }

}
