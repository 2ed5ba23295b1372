/*
 * Supplies canned, paged home-feed data. Each load suspends for one second and then returns a
 * PagingResult.OnNext that wraps freshly built protobuf modules or sections and always reports
 * another page. A home page holds a banner module, a rank module and a recommend module, each
 * split into a title section and content sections. Section loads reuse the last section of a newly
 * built recommend module. Two pieces of mutable state are shared across calls: an id counter that
 * suffixes titles and nicknames so each page reads differently, and a toggle that alternates
 * styling between successive banner and rank blocks.
 */
package com.tencent.bbg.repository

import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.ibase.universal.datasource.PagingResult

import google.protobuf.Any

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.delay

import okio.ByteString.Companion.toByteString

import trpc.bbg.common_proto.AnchorInfo
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockExtraDataKey
import trpc.bbg.common_proto.BlockList
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.Button
import trpc.bbg.common_proto.ExtraData
import trpc.bbg.common_proto.GameInfo
import trpc.bbg.common_proto.HomeLiveBanner
import trpc.bbg.common_proto.HomePromotionBanner
import trpc.bbg.common_proto.HomeRecommendGame
import trpc.bbg.common_proto.HomeRecommendGameBlockStyleType
import trpc.bbg.common_proto.HomeRecommendItem
import trpc.bbg.common_proto.MarkInfo
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType
import trpc.bbg.common_proto.NextPageInfo
import trpc.bbg.common_proto.Poster
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionExtraInfoKey
import trpc.bbg.common_proto.SectionType
import trpc.bbg.common_proto.TagInfo
import trpc.bbg.common_proto.Title

/**
 * Implements MainDiscoveryRepository with locally generated data and no network access, so every
 * page is built from the same templates and differs only in counter suffixes and toggle parity.
 */
class MainDiscoveryRepositoryMocker:MainDiscoveryRepository {

    override suspend fun loadFirstPageData(): PagingResult<List<Module>> {
        // kotlinx delay suspends the coroutine for 1000 ms without blocking the thread, which
        // simulates request latency.
        delay(TimeUnit.SECONDS.toMillis(1))
        return PagingResult.OnNext(
            isFirstPage = true,
            nextPageInfo = createNextPageInfo(),
            data = createHomePageData()
        )
    }

    /**
     * Returns the same module layout as the first page, with isFirstPage false. Because the id
     * counter keeps climbing, the second page's titles continue from 71 onward, since a page
     * consumes 70 ids.
     */
    override suspend fun loadNextPageData(): PagingResult<List<Module>> {
        delay(TimeUnit.SECONDS.toMillis(1))
        return PagingResult.OnNext(
            isFirstPage = false,
            nextPageInfo = createNextPageInfo(),
            data = createHomePageData()
        )
    }

    /**
     * uniqueKey and pagingInfo are not read. The whole recommend module is built only to take its
     * third section, the staggered grid of 54 items. That still advances the id counter by 54 but
     * leaves the toggle untouched.
     */
    override suspend fun loadFirstSectionData(uniqueKey: String, pagingInfo: PagingInfoModel): PagingResult<Section> {
        delay(TimeUnit.SECONDS.toMillis(1))
        return PagingResult.OnNext(
            isFirstPage = true,
            nextPageInfo = createNextPageInfo(),
            data = createHomeRecommendModule("module_recommend").sections.last()
        )
    }

    /**
     * Same as loadFirstSectionData apart from isFirstPage false. pagingInfo may be null here and
     * is likewise ignored.
     */
    override suspend fun loadNextSectionData(uniqueKey: String, pagingInfo: PagingInfoModel?): PagingResult<Section> {
        delay(TimeUnit.SECONDS.toMillis(1))
        return PagingResult.OnNext(
            isFirstPage = false,
            nextPageInfo = createNextPageInfo(),
            data = createHomeRecommendModule("module_recommend").sections.last()
        )
    }

    /**
     * incrementAndGet makes the first id 1. The value lives as long as this instance, so ids never
     * repeat within it.
     */
    private val idGenerator = AtomicLong(0)
    /**
     * Read only through getShowAnother. A full home page flips it 13 times (6 banner blocks plus 7
     * rank games). Starting from false, page one gives live_0 true, live_1 false and so on to rank
     * game 6 true. Page two therefore starts with live_0 false, the opposite styling.
     */
    private var showAnother = false

    // Flips the flag on each call and returns the new value
    private fun getShowAnother():Boolean{
        showAnother = !showAnother
        return showAnother
    }

    /**
     * Module order fixes the order in which ids and toggle flips are consumed: banner first, then
     * rank, then recommend.
     */
    private fun createHomePageData():List<Module> {
        return listOf<Module>(
            createHomeBannerModule("module_banner"),
            createHomeRankModule("module_rank"),
            createHomeRecommendModule("module_recommend")
        )
    }

    /**
     * Returns the counter as a decimal string, for example "1" and then "2", for appending to
     * display text.
     */
    private fun generateId():String{
        return "${idGenerator.incrementAndGet()}"
    }

    /**
     * sectionId acts as a prefix for the section ids (module_banner_title, module_banner_content)
     * and for the block ids.
     */
    private fun createHomeBannerModule(sectionId:String):Module{
        val section1 = Section.Builder()
            .section_id(sectionId + "_title")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value)
            .block_list(BlockList.Builder().blocks(mutableListOf(createHomeTitleBlock("轮播banner"))).build())
            .build()

        // The carousel holds six blocks: three live banners (ids ending _live_0 to _live_2), then
        // three promotion banners. Each block flips the toggle once, so styling alternates across
        // the carousel regardless of block type.
        val section2 = Section.Builder()
            .section_id(sectionId + "_content")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_HORIZONTAL.value)
            .block_list(BlockList.Builder().blocks(
                buildList {
                    for(i in 0..2){
                        add(createHomeLiveBannerBlock("${sectionId}_live_$i"))
                    }
                    for (i in 0..2){
                        add(createHomePromotionBannerBlock("${sectionId}_promotion_$i"))
                    }
                }
            ).build())
            .build()

        return Module.Builder()
            .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
            .sections(listOf(section1,section2))
            .build()
    }

    /**
     * Builds a title section plus a horizontal flow of seven game blocks with ids module_rank_0
     * through module_rank_6.
     */
    private fun createHomeRankModule(sectionId:String):Module{
        val section1 = Section.Builder()
            .section_id(sectionId + "_title")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value)
            .block_list(BlockList.Builder().blocks(mutableListOf(createHomeTitleBlock("好玩的游戏"))).build())
            .build()

        val section2 = Section.Builder()
            .section_id(sectionId + "_content")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL.value)
            .block_list(BlockList.Builder().blocks(buildList {
                // The range 0..0 runs exactly once, so only the first game gets the TOP style.
                for (i in 0..0){
                    add(createHomeRankGame("${sectionId}_$i", HomeRecommendGameBlockStyleType.HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_TOP))
                }
                // The remaining six games fall back to the DEF style from createHomeRankGame's
                // default parameter.
                for (i in 1..6){
                    add(createHomeRankGame("${sectionId}_${i}"))
                }
            } ).build())
            .build()
        return Module.Builder()
            .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
            .sections(listOf(section1,section2))
            .build()
    }

    /**
     * Builds three sections in order: the title, a tab row and the content grid. The section
     * loaders rely on this order because they take sections.last().
     */
    private fun createHomeRecommendModule(sectionId:String):Module{
        val section1 = Section.Builder()
            .section_id(sectionId + "_title")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value)
            .block_list(BlockList.Builder().blocks(listOf(createHomeTitleBlock("猜你喜欢"))).build())
            .build()

        // Eight tag blocks. Only the first is built with selected set to true, and each also
        // carries its own NextPageInfo.
        val section2 = Section.Builder()
            .section_id(sectionId + "_tab")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_HORIZONTAL.value)
            .block_list(BlockList.Builder().blocks(listOf(
                createHomeTabBlock("热门", true),
                createHomeTabBlock("蛋仔派对"),
                createHomeTabBlock("喷射派对"),
                createHomeTabBlock("同城的人"),
                createHomeTabBlock("猎人来了一"),
                createHomeTabBlock("猎人来了二"),
                createHomeTabBlock("猎人来了三"),
                createHomeTabBlock("更多"),
            )).build())
            .build()

        // Four items with style value 1 come first, then fifty with style value 0. Each item
        // consumes one id, for 54 per module.
        val section3 = Section.Builder()
            .section_id(sectionId + "_content")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL.value)
            .block_list(BlockList.Builder().blocks(
                buildList {
                    for (i in 0..3){
                        add(createHomeRecommendItem(i.toString(), 1))
                    }
                    for (i in 0..49){
                        add(createHomeRecommendItem(i.toString(), 0))
                    }
                }
            ).build())
            .extra_any_data(ExtraData.Builder().data(mapOf(
                SectionExtraInfoKey.SECTION_EXTRA_INFO_KEY_Section_NEXT_PAGE_INFO.value to Any.Builder()
                    .value(createNextPageInfo().encode().toByteString()).build()
            )).build())
            .build()

        return Module.Builder()
            .module_type(ModuleType.MODULE_TYPE_UNSPECIFIED)
            .sections(listOf(section1,section2,section3))
            .build()
    }

    /**
     * The title text doubles as the block id. The payload is the encoded Title message wrapped in
     * an Any whose type URL is an empty string, a pattern every block builder here follows.
     */
    private fun createHomeTitleBlock(title:String):Block{
        return Block.Builder()
            .block_type(BlockType.BLOCK_TYPE_TITLE)
            .block_id(title)
            .data(Any("",
                    Title.Builder()
                        .title(title)
                        .build()
                        .encode()
                        .toByteString()
                ))
            .build()
    }


    /**
     * The toggle is read once, before building, so image, colour and tag all agree. A true value
     * yields an image URL, the #FF00B603 colour and no tag text; false yields no image, #FFFFB603
     * and a tag text. It consumes one id.
     */
    private fun createHomePromotionBannerBlock(blockId:String):Block{
        val isAnother = getShowAnother()
        return  Block.Builder()
            .block_type(BlockType.BLOCK_TYPE_HOME_PROMOTION_BANNER)
            .block_id(blockId)
            .data(Any("",
                (HomePromotionBanner.Builder()
                    .poster(Poster.Builder()
                        .title("喷射派对${generateId()}")
                        .image_url(if(isAnother) "http://img.cdn.example/media/poster/0" else "")
                        .theme_color(if(isAnother) "#FF00B603" else "#FFFFB603")
                        .build())
                    .tag(MarkInfo.Builder()
                        .mark_text(if(isAnother) "" else "本周最热")
                        .build())
                    .build()
                        ).encode().toByteString()
                ))
            .build()
    }

    /**
     * Uses the same toggle-driven poster styling as the promotion banner but consumes two ids, one
     * for the poster title and one for the anchor nickname. The MarkInfo tag is built with no
     * fields set.
     */
    private fun createHomeLiveBannerBlock(blockId:String):Block{
        val isAnother = getShowAnother()
        return Block.Builder()
            .block_type(BlockType.BLOCK_TYPE_HOME_LIVE_BANNER)
            .block_id(blockId)
            .data(Any("",
                (HomeLiveBanner.Builder()
                    .poster(Poster.Builder()
                        .title("#老友专场# 水友大乱斗速来！${generateId()}")
                        .image_url(if(isAnother) "http://img.cdn.example/media/poster/0" else "")
                        .theme_color(if(isAnother) "#FF00B603" else "#FFFFB603")
                        .build()
                    )
                    .game_info(GameInfo.Builder().game_name("喷射派对").build())
                    .anchor_info(AnchorInfo.Builder().nick_name("南方烧烤人${generateId()}").build())
                    .tag(MarkInfo.Builder().build())
                    .build()
                        ).encode().toByteString()
                ))
            .build()

    }

    /**
     * The tab name fills block_id, tag_id and tag_title alike, and selected defaults to false.
     * extra_data carries an encoded NextPageInfo under the block-level next-page key.
     */
    private fun createHomeTabBlock(tabName:String, selected:Boolean = false):Block{
        return Block.Builder()
            .block_type(BlockType.BLOCK_TYPE_TAG_INFO)
            .block_id(tabName)
            .data(Any("",
                TagInfo.Builder()
                    .tag_title(tabName)
                    .tag_id(tabName)
                    .selected(selected)
                    .build()
                    .encode()
                    .toByteString()
                )
            )
            .extra_data(ExtraData.Builder().data(mapOf(
                BlockExtraDataKey.BLOCK_EXTRA_DATA_KEY_NEXT_PAGE_INFO.value to Any.Builder()
                    .value(createNextPageInfo().encode().toByteString()).build()
            )).build())
            .build()
    }

    /**
     * The style enum is stored by its integer value in block_style_type. The toggle additionally
     * switches sub_title between "1293W" and a placeholder label. Each call consumes one id and
     * one flip.
     */
    private fun createHomeRankGame(blockId:String,
                                   blockStyleType:HomeRecommendGameBlockStyleType = HomeRecommendGameBlockStyleType.HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_DEF):Block{
        val isAnother = getShowAnother()
        return Block.Builder()
            .block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_GAME)
            .block_id(blockId)
            .block_style_type(blockStyleType.value)
            .data(Any("",
                HomeRecommendGame.Builder()
                    .poster(Poster.Builder()
                        .title("喷射派对${generateId()}")
                        .sub_title(if(isAnother) "1293W" else "可配字段")
                        .image_url(if(isAnother) "http://img.cdn.example/media/poster/0" else "")
                        .theme_color(if(isAnother) "#FF00B603" else "#FFFFB603")
                        .build()
                    )
                    .button(Button.Builder()
                        .title("立即玩")
                        .build()
                    )
                    .mark(MarkInfo.Builder()
                        .mark_text(if(isAnother) "" else "本周最热")
                        .build()
                    )
                    .build()
                    .encode()
                    .toByteString()
            ))
            .build()
    }

    /**
     * The blockType argument is written to block_style_type, while block_type is fixed to
     * BLOCK_TYPE_HOME_RECOMMEND_ITEM. Its callers pass 1 or 0. Styling here is fixed and does not
     * touch the toggle.
     */
    private fun createHomeRecommendItem(blockId:String,blockType:Int):Block{
        return Block.Builder()
            .block_type(BlockType.BLOCK_TYPE_HOME_RECOMMEND_ITEM)
            .block_style_type(blockType)
            .block_id(blockId)
            .data(Any("",
                HomeRecommendItem.Builder()
                    .poster(Poster.Builder()
                        .theme_color("#FF00B603")
                        .title("体验互动派对全新直播游戏，赶紧来围观")
                        .build()
                    )
                    .game_info(GameInfo.Builder().game_name("喷射派对").build())
                    .anchor_info(AnchorInfo.Builder().nick_name("南方烧烤人${generateId()}").build())
                    .mark_info(MarkInfo.Builder().mark_text("MVP女神").build())
                    .build()
                    .encode()
                    .toByteString()
                ))
            .build()
    }

    /**
     * has_next_page is always true and both maps are empty, so every page and section load reports
     * more data with no request parameters or context.
     */
    private fun createNextPageInfo():NextPageInfo{
        return NextPageInfo.Builder()
            .has_next_page(true)
            .request_params(mapOf())
            .page_context(mapOf())
            .build()
    }
}
