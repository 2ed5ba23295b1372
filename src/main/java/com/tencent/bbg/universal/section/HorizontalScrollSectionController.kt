/*
 * Builds the cell list for a flow-horizontal section by wrapping the whole Section in one
 * HorizontalScrollCell. The section therefore fills a single item in the outer list, and its
 * content is handled inside that cell. The cell receives this controller and the adapter context,
 * so it can reach the section's controller and environment.
 */
package com.tencent.bbg.universal.section

import com.tencent.bbg.ibase.universal.controller.DefaultSectionController
import com.tencent.bbg.universal.section.groupcell.HorizontalScrollCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.scope.SectionLayoutParams
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

class HorizontalScrollSectionController(
    baseModuleController: BaseModuleController<Module>,
    sectionType: SectionType,
    layoutType: BlockListLayoutType,
    data: Section
) : DefaultSectionController(baseModuleController, sectionType, layoutType, data) {

    override fun parse(data: Section): CellListContainer {
        val horizontalScrollCell = HorizontalScrollCell(adapterContext, this, data)

        // The horizontal cell is the only component cell, and the poster cell list stays empty, so
        // the container always holds exactly one cell.
        val componentCellList = ArrayList<BaseCell<*, *, *>>()
        componentCellList.add(horizontalScrollCell)
        val posterCellList = ArrayList<BaseCell<*, *, *>>()
        return CellListContainer(componentCellList, posterCellList)
    }

    /**
     * Returning null means this section supplies no SectionLayoutParams of its own.
     */
    override fun getLayoutParams(): SectionLayoutParams? {
        return null
    }

}
