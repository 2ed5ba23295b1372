/*
 * Builds a fixed, in-memory PageResponse for the user profile list page out of hard-coded values,
 * with no network or storage access. loadFirstPageData asks createHomePageData for three modules:
 * a profile header, a horizontal banner strip and a recommendation area. Each module is made of
 * block-list sections, and each section carries a layout type and, for some sections, a css_struct
 * style sheet. Each block comes from a small factory that sets a BlockType and a block id, encodes
 * one protobuf message and puts its bytes into an Any, so the bytes can be decoded only by
 * matching them to the block type. No state is kept between calls, and each request rebuilds the
 * whole tree.
 */
package com.tencent.bbg.repository

import google.protobuf.Any
import okio.ByteString.Companion.toByteString
import trpc.bbg.common_proto.AnchorInfo
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockList
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.Button
import trpc.bbg.common_proto.CSSStruct
import trpc.bbg.common_proto.CommonStyleMap
import trpc.bbg.common_proto.GameInfo
import trpc.bbg.common_proto.HomeLiveBanner
import trpc.bbg.common_proto.HomePromotionBanner
import trpc.bbg.common_proto.HomeRecommendGame
import trpc.bbg.common_proto.HomeRecommendItem
import trpc.bbg.common_proto.MarkInfo
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType
import trpc.bbg.common_proto.PageResponse
import trpc.bbg.common_proto.Poster
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType
import trpc.bbg.common_proto.TagInfo
import trpc.bbg.common_proto.Title

/**
 * Implements the repository contract with canned content. The class has no fields, so calls do not
 * depend on one another and may be made in any order.
 */
class UserProfileListRepositoryMocker : UserProfileListRepositoryRepository {

    /**
     * Returns a non-null response on every call, even though the declared type allows null. Only
     * the modules field of the PageResponse is set.
     */
    override fun loadFirstPageData(): PageResponse? {
        return PageResponse.Builder()
            .modules(createHomePageData())
            .build()
    }

    /**
     * The list order here becomes the order of PageResponse.modules: profile first, then banners,
     * then recommendations. Each string argument is the prefix for that module's section and block
     * ids. For example, "module_banner" yields the section id "module_banner_content".
     */
    private fun createHomePageData(): List<Module> {
        return listOf(
            createProfileInfo("module_profile"),
            createHomeBannerModule("module_banner"),
            createHomeRecommendModule("module_recommend")
        )
    }

    /**
     * Builds a module with a single vertical block-list section that holds the profile header
     * block.
     */
    private fun createProfileInfo(sectionId: String): Module {

        val contentSection = Section.Builder()
            .section_id("${sectionId}_content")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value)
            .block_list(
                BlockList.Builder()
                    .blocks(
                        (0 until 1).map {
                            // The range (0 until 1) gives only index 0, so this produces exactly
                            // one block, with the id "module_profile_live_0". Raising the range
                            // end adds more header blocks ending in _1, _2 and so on.
                            createUserProfileInfoHeaderBlock("${sectionId}_live_$it")
                        }
                    )
                    .build()
            )
            .build()

        // Unlike the banner and recommend sections, this section sets no css_struct, so it has no
        // "style-section" padding or spacing entries.
        return Module.Builder()
            .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
            .sections(listOf(contentSection))
            .build()
    }

    // Banner模块
    private fun createHomeBannerModule(sectionId: String): Module {
        // A single horizontal section holds two block types. The two mapped lists are joined with
        // +, so the three live banners come first and the three promotion banners follow, six
        // blocks in all. Style values are strings keyed under "style-section": padding-top "8",
        // padding-left "16" and cell-spacing "8".
        val contentSection = Section.Builder()
            .section_id("${sectionId}_content")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_HORIZONTAL.value)
            .block_list(BlockList.Builder().blocks(
                (0 until 3).map {
                    // Gives the ids "module_banner_live_0" to "module_banner_live_2". The "live"
                    // infix keeps them apart from the promotion ids that use the same indices.
                    createHomeLiveBannerBlock("${sectionId}_live_$it")
                } + (0 until 3).map {
                    // Gives the ids "module_banner_promotion_0" to "module_banner_promotion_2".
                    // All three carry the same poster title and an empty MarkInfo tag.
                    createHomePromotionBannerBlock("${sectionId}_promotion_$it")
                }
            ).build())
            .css_struct(
                CSSStruct.Builder()
                    .style_sheet(
                        mapOf(
                            "style-section" to CommonStyleMap.Builder().style_map(
                                mapOf(
                                    "padding-top" to "8",
                                    "padding-left" to "16",
                                    "cell-spacing" to "8"
                                )
                            ).build()
                        )
                    )
                    .build()
            )
            .build()

        // All modules built here use MODULE_TYPE_UNSPECIFIED, so module_type does not tell the
        // three modules apart. Their section ids and block types do.
        return Module.Builder()
            .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
            .sections(listOf(contentSection))
            .build()
    }

    // 推荐模块
    private fun createHomeRecommendModule(
        sectionId: String
    ) = Module.Builder()
        .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED).sections(
            listOf(
                // 标题
                Section.Builder()
                    .section_id("${sectionId}_title")
                    .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                    .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value)
                    .block_list(BlockList.Builder().blocks(mutableListOf<Block>().apply {
                        // The title section holds one block whose block id and title text are both
                        // the passed string. Its style sets padding-top "20" and padding-left
                        // "16".
                        add(
                            createHomeTitleBlock("猜你喜欢")
                        )
                    }).build())
                    .css_struct(
                        CSSStruct.Builder()
                            .style_sheet(
                                mapOf(
                                    "style-section" to CommonStyleMap.Builder().style_map(
                                        mapOf(
                                            "padding-top" to "20",
                                            "padding-left" to "16",
                                        )
                                    ).build()
                                )
                            )
                            .build()
                    )
                    .build(),
                // 横向标签列表
                Section.Builder()
                    .section_id("${sectionId}_tab")
                    .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                    .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_HORIZONTAL.value)
                    .block_list(BlockList.Builder().blocks(
                        mutableListOf<Block>().apply {
                        // The tab section holds eight tag blocks, in the order they are added. In
                        // each block, the block id, tag_title and tag_id all equal the label, so
                        // two equal labels would give two blocks with the same id. Its style sets
                        // padding-top "8", padding-bottom "16", padding-left "16" and cell-spacing
                        // "8".
                        add(
                            createHomeTabBlock("热门")
                        )
                        // Each add appends one more tab to the right of the earlier ones in the
                        // horizontal list.
                        add(
                            createHomeTabBlock("蛋仔派对")
                        )
                        add(
                            createHomeTabBlock("喷射派对")
                        )
                        add(
                            createHomeTabBlock("同城的人")
                        )
                        add(
                            createHomeTabBlock("猎人来了一")
                        )
                        add(
                            createHomeTabBlock("猎人来了二")
                        )
                        add(
                            createHomeTabBlock("猎人来了三")
                        )
                        // This label is added last, so it ends the tab row.
                        add(
                            createHomeTabBlock("更多")
                        )
                    }).build())
                    .css_struct(
                        CSSStruct.Builder()
                            .style_sheet(
                                mapOf(
                                    "style-section" to CommonStyleMap.Builder().style_map(
                                        mapOf(
                                            "padding-top" to "8",
                                            "padding-bottom" to "16",
                                            "padding-left" to "16",
                                            "cell-spacing" to "8",
                                        )
                                    ).build()
                                )
                            )
                            .build()
                    )
                    .build(),
                // 推荐内容列表
                Section.Builder()
                    .section_id("${sectionId}_content")
                    .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
                    .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL.value)
                    .block_list(BlockList.Builder().blocks((0 until 50).map {
                        // Fifty items go into a vertical staggered grid, with the ids "0" to "49".
                        // These ids are bare indices, without the sectionId prefix used by the
                        // other blocks. Every item carries the same poster title, game name and
                        // anchor nickname. The section style sets padding-top "0", padding-left
                        // "16" and cell-spacing "8".
                        createHomeRecommendItem("$it")
                    }).build())
                    .css_struct(
                        CSSStruct.Builder()
                            .style_sheet(
                                mapOf(
                                    "style-section" to CommonStyleMap.Builder().style_map(
                                        mapOf(
                                            "padding-top" to "0",
                                            "padding-left" to "16",
                                            "cell-spacing" to "8",
                                        )
                                    ).build()
                                )
                            )
                            .build()
                    )
                    .build()
            )
        ).build()

    // 小标题
    private fun createHomeTitleBlock(
        title: String
    ) = Block.Builder()
        .block_type(BlockType.BLOCK_TYPE_TITLE)
        .block_id(title)
        .data(
            Any(
                "",
                Title.Builder()
                    .title(title)
                    .build()
                    .encode().toByteString()
            )
        ).build()

    // 推广Banner
    private fun createHomePromotionBannerBlock(
        blockId: String
    ) = Block.Builder()
        .block_type(BlockType.BLOCK_TYPE_HOME_PROMOTION_BANNER)
        .block_id(blockId)
        .data(
            Any(
                "",
                HomePromotionBanner.Builder()
                    .poster(
                        Poster.Builder()
                            .title("#梦奇# 再一次找到你，主人")
                            .build()
                    )
                    .tag(MarkInfo.Builder().build())
                    .build()
                    .encode().toByteString()

            )
        ).build()

    // 直播Banner
    private fun createHomeLiveBannerBlock(
        blockId: String
    ) = Block.Builder()
        .block_type(BlockType.BLOCK_TYPE_HOME_LIVE_BANNER)
        .block_id(blockId)
        .data(
            Any(
                "",
                HomeLiveBanner.Builder()
                    .poster(
                        Poster.Builder()
                            .title("#老友专场# 水友大乱斗速来！")
                            .build()
                    )
                    .game_info(GameInfo.Builder().game_name("喷射派对").build())
                    .anchor_info(AnchorInfo.Builder().nick_name("示例主播").build())
                    .tag(MarkInfo.Builder().build())
                    .build()
                    .encode().toByteString()

            )
        ).build()

    // 标签
    private fun createHomeTabBlock(
        tabName: String
    ) = Block.Builder()
        .block_type(BlockType.BLOCK_TYPE_TAG_INFO)
        .block_id(tabName)
        .data(
            Any(
                "",
                TagInfo.Builder()
                    .tag_title(tabName)
                    .tag_id(tabName)
                    .build()
                    .encode().toByteString()
            )
        ).build()

    /**
     * Encodes a TagInfo whose tag_title and tag_id both equal the given id, such as
     * "module_profile_live_0". It is wrapped under the BLOCK_TYPE_USER_PROFILE_HEADER_INFO block
     * type, so a decoder for that block type receives TagInfo bytes from this class.
     */
    private fun createUserProfileInfoHeaderBlock(
        tabName: String
    ) = Block.Builder()
        .block_type(BlockType.BLOCK_TYPE_USER_PROFILE_HEADER_INFO)
        .block_id(tabName)
        .data(
            Any(
                "",
                TagInfo.Builder()
                    .tag_title(tabName)
                    .tag_id(tabName)
                    .build()
                    .encode().toByteString()
            )
        ).build()

    // 排行榜游戏
    private fun createHomeRankGame(
        blockId: String
    ) = Block.Builder()
        .block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME)
        .block_id(blockId)
        .data(
            Any(
                "",
                HomeRecommendGame.Builder()
                    .poster(
                        Poster.Builder()
                            .title("喷射派对").build()
                    )
                    .button(Button.Builder().title("立即玩").build())
                    .mark(MarkInfo.Builder().build())
                    .build()
                    .encode().toByteString()

            )
        ).build()

    // 推荐Item
    private fun createHomeRecommendItem(
        blockId: String
    ) = Block.Builder()
        .block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_ITEM)
        .block_id(blockId)
        .data(
            Any(
                "",
                HomeRecommendItem.Builder()
                    .poster(
                        Poster.Builder()
                            .title("体验互动派对全新直播游戏，赶紧来围观")
                            .build()
                    )
                    .game_info(GameInfo.Builder().game_name("喷射派对").build())
                    .anchor_info(AnchorInfo.Builder().nick_name("示例主播").build())
                    .mark_info(MarkInfo.Builder().build())
                    .build()
                    .encode().toByteString()

            )
        ).build()
}
