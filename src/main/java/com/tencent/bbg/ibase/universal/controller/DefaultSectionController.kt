/*
 * Builds a section controller from a protobuf Section. Its cells come from the section's block
 * list through ModulesFeedsParser. Its layout padding and cell spacing come from the section's own
 * style-section CSS, read once during construction. Ids, extra data and params are read from the
 * stored Section, which updateData rebuilds with new blocks.
 */
package com.tencent.bbg.ibase.universal.controller

import android.graphics.Rect
import com.tencent.bbg.ibase.universal.css.CssAttributes
import com.tencent.bbg.ibase.universal.css.CssStyleLoaderImpl
import com.tencent.bbg.ibase.universal.css.CssStyles
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.SectionLayoutParams
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.theme.UITheme
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser
import trpc.bbg.common_proto.BlockList
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

open class DefaultSectionController(
    baseModuleController: BaseModuleController<Module>,
    sectionType: SectionType,
    layoutType: BlockListLayoutType,
    data: Section
) : BaseSectionController<SectionType, BlockListLayoutType, Section>(
    baseModuleController,
    sectionType,
    layoutType,
    data
) {
    /**
     * Has no parent loader, so only this section's css_struct counts. It is declared before the
     * init block, so the delegate exists by the time init first reads it.
     */
    private val cssStyleLoader: CssStyleLoaderImpl by lazy {
        CssStyleLoaderImpl(null, data.css_struct, CssStyles.STYLE_SECTION)
    }

    override fun parse(data: Section): CellListContainer {
        return parseBlockList(data.block_list)
    }

    /**
     * getData() holds the Section passed in or set by updateData, hence the cast.
     */
    override fun getSectionId(): String {
        return (getData() as Section).section_id
    }


    override fun getMergeId(): String {
        return (getData() as Section).merge_id ?: ""
    }


    override fun getSectionTypeValue(): Int {
        return sectionType.value
    }

    override fun getSectionLayoutTypeValue(): Int {
        return sectionLayoutType.value
    }

    override fun getReportDict(): MutableMap<String, String> {
        return mutableMapOf()
    }

    /**
     * Each side falls back to the general padding, which is already in pixels. At density 2,
     * padding "8" and padding-left "12" give left 24 and top, right and bottom 16. With neither
     * key set, every side is 0. toInt truncates fractional pixels.
     */
    init {
        val layoutParams = SectionLayoutParams()
        val padding = cssStyleLoader.getDimension(CssAttributes.PADDING, 0f)
        val rect = Rect().apply {
            this.left = cssStyleLoader.getDimension(CssAttributes.PADDING_LEFT, padding).toInt()
            this.top = cssStyleLoader.getDimension(CssAttributes.PADDING_TOP, padding).toInt()
            this.right = cssStyleLoader.getDimension(CssAttributes.PADDING_RIGHT, padding).toInt()
            this.bottom = cssStyleLoader.getDimension(CssAttributes.PADDING_BOTTOM, padding).toInt()
        }
        layoutParams.sectionPaddings = rect
        layoutParams.cellSpacing = cssStyleLoader.getDimension(CssAttributes.CELL_SPACING, 0f).toInt()

        setLayoutParams(layoutParams)
    }


    /**
     * Starts from the current Section, so ids, merge id and CSS are kept. Only the block list is
     * always replaced. Extra data is replaced only when the incoming section carries a non-null
     * data map; otherwise the old extra data survives.
     */
    override fun updateData(section: Section) {
        val builder = mData.newBuilder()
        section.extra_any_data?.let {
            if (it.data != null) {
                builder.extra_any_data(it)
            }
        }
        builder.block_list(section.block_list)
        mData = builder.build()
    }

    /**
     * The second list passed to CellListContainer starts empty.
     */
    private fun parseBlockList(blockList: BlockList): CellListContainer {
        return CellListContainer(
            ModulesFeedsParser.parseCellList(this, adapterContext, blockList.blocks),
            mutableListOf()
        )
    }

    override fun parseUITheme(data: Section?): UITheme? {
        return super.parseUITheme(data)
    }

    override fun parseDarkUITheme(data: Section?): UITheme? {
        return super.parseDarkUITheme(data)
    }

    /**
     * Decodes the raw bytes of the keyed entry into clazz through ProtoBufUtils. A missing map or
     * key gives null.
     */
    override fun <T : Any?> getExtraData(key: Int, clazz: Class<T>): T? {
        return (getData() as Section).extra_any_data?.data?.let {
            it[key]?.let { any ->
                ProtoBufUtils.decode(clazz, any.value)
            }
        }
    }

    /**
     * Returns null when extra_param has no entry for key.
     */
    override fun getExtraParam(key: String): String? {
        return (getData() as Section).extra_param[key]
    }
}
