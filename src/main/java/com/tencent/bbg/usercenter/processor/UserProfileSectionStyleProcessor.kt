/*
 * Adds a default "style-section" CSS entry to a Section when its style sheet lacks one, choosing
 * the style from the type of the section's first block. proceed checks for the key, and otherwise
 * calls createDefaultCssStyle. That method looks up the first block type in functionMap and lets
 * the matching builder function fill a CommonStyleMap.Builder. The result is merged with any
 * existing sheet entries into a rebuilt CSSStruct. The processor holds no per-call state, so one
 * instance can serve many sections.
 */
package com.tencent.bbg.usercenter.processor

import com.tencent.bbg.module.universal.processor.Chain
import com.tencent.bbg.module.universal.processor.Processor
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.CSSStruct
import trpc.bbg.common_proto.CommonStyleMap
import trpc.bbg.common_proto.Section

/**
 * 功能：对Section结构的数据添加默认的css样式
 */
class UserProfileSectionStyleProcessor : Processor<Section> {

    /**
     * Keys on the first block's type only; both banner types share one builder function, and a
     * type not listed here gets a style map with no entries.
     */
    private val functionMap = mapOf(
        BlockType.BLOCK_TYPE_TITLE to this::buildCssStyleForTitleSection,
        BlockType.BLOCK_TYPE_HOME_PROMOTION_BANNER to this::buildCssStyleForBannerSection,
        BlockType.BLOCK_TYPE_HOME_LIVE_BANNER to this::buildCssStyleForBannerSection,
        BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME to this::buildCssStyleForGameRankSection,
        BlockType.BLOCK_TYPE_TAG_INFO to this::buildCssStyleForTabSection,
        BlockType.BLOCK_TYPE_HOME_RECOMMEND_ITEM to this::buildCssStyleForRecommendSection
    )

    override fun proceed(chain: Chain<Section>, data: Section): Section {
        // Only the "style-section" key counts, so a sheet holding other keys but not this one
        // still gets the default added.
        val styleMap = data.css_struct?.style_sheet?.get("style-section")
        if (styleMap != null) {
            // 已经有了，不需要再次添加
            return data
        }
        val defaultStyleMap = createDefaultCssStyle(data)
        // The new CSSStruct sets only css_name, using an empty string when missing, and the style
        // sheet; any other CSSStruct field keeps its builder default.
        return data.newBuilder()
            .css_struct(
                CSSStruct.Builder()
                    .css_name(data.css_struct?.css_name.orEmpty())
                    .style_sheet(
                        mutableMapOf<String, CommonStyleMap>().apply {
                            // The default goes in first and the existing entries are copied after
                            // it, so an existing entry under the same key would win; this key is
                            // absent on this path, so the other sheets sit beside the default.
                            put("style-section", defaultStyleMap)
                            data.css_struct?.style_sheet?.let { putAll(it) }
                        }
                    )
                    .build()
            )
            .build()
    }

    /**
     * With no blocks, or an unmapped first type, the builder is built untouched. The empty map is
     * still stored under "style-section", so a later pass returns early instead of adding defaults
     * again.
     */
    private fun createDefaultCssStyle(section: Section): CommonStyleMap {
        //唯一外部依赖
        val firstBlockType = getFirstBlockTypeOrNull(section)
        val commonStyleMapBuilder = CommonStyleMap.Builder()
        //builder处理
        functionMap[firstBlockType]?.invoke(commonStyleMapBuilder)
        return commonStyleMapBuilder.build()
    }

    /**
     * Example: a section whose first block is BLOCK_TYPE_TITLE gets padding-top "20" and
     * padding-left "16", with no cell-spacing.
     */
    private fun buildCssStyleForTitleSection(
        commonStyleMapBuilder: CommonStyleMap.Builder
    ) {
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["padding-top"] = TITLE_PADDING_TOP
        mutableMap["padding-left"] = COMMON_PADDING_LEFT
        commonStyleMapBuilder.style_map(mutableMap)
    }

    private fun buildCssStyleForBannerSection(
        commonStyleMapBuilder: CommonStyleMap.Builder
    ) {
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["padding-left"] =
            COMMON_PADDING_LEFT
        mutableMap["padding-top"] =
            TITLE_PADDING_TOP
        mutableMap["cell-spacing"] =
            COMMON_CELL_SPACING
        commonStyleMapBuilder.style_map(mutableMap)
    }

    private fun buildCssStyleForGameRankSection(
        commonStyleMapBuilder: CommonStyleMap.Builder
    ) {
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["padding-top"] =
            COMMON_PADDING_TOP
        mutableMap["cell-spacing"] =
            COMMON_CELL_SPACING
        mutableMap["padding-left"] =
            COMMON_PADDING_LEFT
        commonStyleMapBuilder.style_map(mutableMap)
    }

    private fun buildCssStyleForTabSection(
        commonStyleMapBuilder: CommonStyleMap.Builder
    ) {
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["padding-top"] =
            COMMON_PADDING_TOP
        mutableMap["padding-bottom"] =
            TAB_PADDING_BOTTOM
        mutableMap["padding-left"] =
            COMMON_PADDING_LEFT
        mutableMap["cell-spacing"] =
            COMMON_CELL_SPACING
        commonStyleMapBuilder.style_map(mutableMap)
    }

    /**
     * Unlike the other builders, this one sets left and right padding, both "12", and no top
     * padding.
     */
    private fun buildCssStyleForRecommendSection(
        commonStyleMapBuilder: CommonStyleMap.Builder
    ) {
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["padding-left"] =
            RECOMMENDATION_PADDING_LEFT
        mutableMap["padding-right"] =
            RECOMMENDATION_PADDING_RIGHT
        mutableMap["cell-spacing"] =
            COMMON_CELL_SPACING
        commonStyleMapBuilder.style_map(mutableMap)
    }

    private fun getFirstBlockTypeOrNull(section: Section): BlockType? {
        // Returns null when block_list or blocks is missing or the list is empty; later blocks
        // never affect the chosen style.
        return section.block_list?.blocks?.firstOrNull()?.block_type
    }

    /**
     * These are plain strings written straight into style maps; no units are attached here.
     */
    companion object {
        private const val COMMON_PADDING_TOP = "8"
        private const val TITLE_PADDING_TOP = "20"
        private const val COMMON_PADDING_LEFT = "16"
        private const val COMMON_CELL_SPACING = "8"
        private const val COMMON_PADDING_RIGHT = "16"
        private const val COMMON_PADDING_BOTTOM = "16"
        private const val RECOMMENDATION_PADDING_LEFT = "12"
        private const val RECOMMENDATION_PADDING_RIGHT = "12"
        private const val TAB_PADDING_BOTTOM = "16"
    }
}
