/*
 * Controls a carousel-horizontal block-list section by wrapping the whole Section in a single
 * HomeBannerCell, which parse also stores in homeBannerCell. IDs, type values, extra params and
 * decoded extra data are read from the section data. updateData rebuilds the stored section with
 * the new block_list and, when present, the new extra_any_data.
 */
package com.tencent.bbg.universal.section.controller

import com.tencent.bbg.universal.cell.HomeBannerCell
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

class BannerSectionController(baseModuleController: BaseModuleController<Module>?,
                              sectionType: SectionType,
                              layoutType: BlockListLayoutType,
                              data: Section
) : BaseSectionController<SectionType, BlockListLayoutType, Section>(baseModuleController, sectionType, layoutType, data) {


    /**
     * Set only inside parse; reading it before parse has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeBannerCell: HomeBannerCell

    override fun parse(section: Section): CellListContainer {
        homeBannerCell = HomeBannerCell(adapterContext, this, section)

        val componentCellList = ArrayList<BaseCell<*, *, *>>()
        componentCellList.add(homeBannerCell)

        val posterCellList = ArrayList<BaseCell<*, *, *>>()
        return CellListContainer(componentCellList, posterCellList)
    }

    override fun getSectionId(): String {
        return data.section_id
    }

    override fun getMergeId(): String {
        // A null merge_id is returned as an empty string, so callers never see null.
        return data.merge_id ?: ""
    }

    override fun getSectionTypeValue(): Int {
        return sectionType.value
    }

    override fun getSectionLayoutTypeValue(): Int {
        return sectionLayoutType.value
    }
    /**
     * This section adds no report entries, and each call returns a new empty map.
     */
    override fun getReportDict(): MutableMap<String, String> {
        return mutableMapOf()
    }

    /**
     * Fields other than block_list and extra_any_data are kept from the current mData. block_list
     * always comes from the new section. extra_any_data is replaced only when the new section has
     * it with a non-null data map; otherwise the old one stays.
     */
    override fun updateData(section: Section) {
        val builder = mData.newBuilder()
        if (section.extra_any_data != null && section.extra_any_data!!.data != null) {
            builder.extra_any_data(section.extra_any_data)
        }
        builder.block_list(section.block_list)
        mData = builder.build()
    }

    /**
     * Looks up key in the extra_any_data map and decodes that entry's value into cls with
     * ProtoBufUtils.decode; a missing map or key gives null.
     */
    override fun <T> getExtraData(key: Int, cls: Class<T>): T? {
        if (data.extra_any_data != null && data.extra_any_data!!.data != null) {
            data.extra_any_data!!.data!![key]?.let {
                return ProtoBufUtils.decode(cls, it.value)
            }
        }
        return null
    }

    override fun getExtraParam(key: String): String? {
        return data.extra_param[key]
    }

}
