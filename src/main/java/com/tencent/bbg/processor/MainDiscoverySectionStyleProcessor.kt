/*
 * Fills in a default section style when the server sent none. If the section's style sheet lacks
 * the section-style entry, it builds a copy of the section whose style sheet holds a default entry
 * chosen by the first block's type, plus all existing sheet entries. Sections that already have
 * the entry come back as they are. Neither path calls chain.next, so the result goes straight back
 * to the caller.
 */
package com.tencent.bbg.processor

import com.tencent.bbg.module.universal.processor.Chain
import com.tencent.bbg.module.universal.processor.Processor
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.CSSStruct
import trpc.bbg.common_proto.CommonStyleMap
import trpc.bbg.common_proto.Section

class MainDiscoverySectionStyleProcessor: Processor<Section> {

    /**
     * Maps a first block's type to the function that writes its default style entries. Both banner
     * types share one function that adds nothing, and types not listed here get no entries.
     */
    private val functionMap = mapOf<BlockType?, ((CommonStyleMap.Builder) -> Unit)?>(
        BlockType.BLOCK_TYPE_TITLE to ::buildCssStyleForTitleSection,
        BlockType.BLOCK_TYPE_HOME_PROMOTION_BANNER to ::buildCssStyleForBannerSection,
        BlockType.BLOCK_TYPE_HOME_LIVE_BANNER to ::buildCssStyleForBannerSection,
        BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME to ::buildCssStyleForGameRankSection,
        BlockType.BLOCK_TYPE_TAG_INFO to ::buildCssStyleForTabSection,
        BlockType.BLOCK_TYPE_HOME_RECOMMEND_ITEM to ::buildCssStyleForRecommendSection
    )

    override fun proceed(chain: Chain<Section>, data: Section): Section {
        val sectionCssStyle = data.css_struct?.style_sheet?.get(CSS_STYLE_KEY_SECTION)
        if (sectionCssStyle != null) {
            return data // 服务器有了
        }

        return data.newBuilder()
            .css_struct(CSSStruct.Builder()
                .css_name(data.css_struct?.css_name ?: "")
                .style_sheet(mutableMapOf<String, CommonStyleMap>().also { styleSheet ->
                    styleSheet[CSS_STYLE_KEY_SECTION] = createDefaultCssStyle(data)
                    // Existing entries are added after the default. The section-style key was
                    // absent, so none of them replaces it.
                    data.css_struct?.style_sheet?.let { styleSheet.putAll(it) }
                }).build()
            )
            .build()
    }

    /**
     * With no blocks or an unmapped first type, the result is a style map with nothing set.
     */
    private fun createDefaultCssStyle(section: Section): CommonStyleMap {
        // 自定义样式
        val firstBlockType = getFirstBlockTypeOrNull(section)
        return CommonStyleMap.Builder()
            .apply {
                functionMap[firstBlockType]?.invoke(this)
            }
            .build()
    }

    /**
     * Title sections only set a left padding of 16.
     */
    private fun buildCssStyleForTitleSection(builder: CommonStyleMap.Builder) {
        builder.apply {
            style_map(mutableMapOf<String, String>().also {
                it[PADDING_LEFT] = COMMON_PADDING_LEFT
            })
        }
    }


    private fun buildCssStyleForBannerSection(builder: CommonStyleMap.Builder) {
    }

    /**
     * Game-rank sections use a cell spacing of 7, one less than the common spacing of 8 used for
     * tab sections.
     */
    private fun buildCssStyleForGameRankSection(builder: CommonStyleMap.Builder) {
        builder.apply {
            style_map(mutableMapOf<String, String>().also {
                it[CELL_SPACING] = CELL_SPACING_GAME_RANK
            })
        }
    }

    private fun buildCssStyleForTabSection(builder: CommonStyleMap.Builder) {
        builder.apply {
            style_map(mutableMapOf<String, String>().also {
                it[CELL_SPACING] = COMMON_CELL_SPACING
            })
        }
    }

    /**
     * Recommendation sections get a padding of 12 on both the left and the right.
     */
    private fun buildCssStyleForRecommendSection(builder: CommonStyleMap.Builder) {
        builder.apply {
            style_map(mutableMapOf<String, String>().also {
                it[PADDING_LEFT] = RECOMMENDATION_PADDING_LEFT
                it[PADDING_RIGHT] = RECOMMENDATION_PADDING_RIGHT
            })
        }
    }

    /**
     * Returns null when the block list or its blocks are missing, or when there are no blocks.
     */
    private fun getFirstBlockTypeOrNull(section: Section): BlockType? {
        return section.block_list?.let { blockList ->
            blockList.blocks?.let { blocks ->
                blocks.firstOrNull()?.let { block ->
                    block.block_type
                }
            }
        }
    }

    companion object {
        private const val CSS_STYLE_KEY_SECTION = "style-section"

        private const val CELL_SPACING = "cell-spacing"
        private const val CELL_SPACING_GAME_RANK = "7"
        private const val COMMON_CELL_SPACING = "8"

        private const val PADDING_LEFT = "padding-left"
        private const val PADDING_RIGHT = "padding-right"

        private const val COMMON_PADDING_BOTTOM = "16"
        private const val COMMON_PADDING_LEFT = "16"
        private const val COMMON_PADDING_RIGHT = "16"
        private const val COMMON_PADDING_TOP = "8"
        private const val RECOMMENDATION_PADDING_LEFT = "12"
        private const val RECOMMENDATION_PADDING_RIGHT = "12"
        private const val TAB_PADDING_BOTTOM = "8"
        private const val TITLE_PADDING_TOP = "20"


    }

}
