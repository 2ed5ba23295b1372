/*
 * Turns one Section into a single tab cell. parse wraps the whole section in one RecyclerTabCell,
 * together with this controller and its adapter context, and returns it with no linked cells.
 * TabSectionParser builds this controller and always gives it the linear vertical layout type,
 * whatever the section itself carries.
 */
package com.tencent.bbg.universal.controller

import com.tencent.bbg.ibase.universal.controller.DefaultSectionController
import com.tencent.bbg.universal.section.groupcell.RecyclerTabCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

/**
 * 首页tab控制器
 *
 */
class TabSectionController(
    baseModuleController: BaseModuleController<Module>,
    sectionType: SectionType,
    layoutType: BlockListLayoutType,
    data: Section
) : DefaultSectionController(baseModuleController, sectionType, layoutType, data) {

    override fun parse(data: Section): CellListContainer {
        val cellList: MutableList<BaseCell<*, *, *>> = mutableListOf()
        // Passed on empty, so this section adds nothing to the linked part of the container.
        val linkedCells: MutableList<BaseCell<*, *, *>> = mutableListOf()
        // One cell holds the whole section, so RecyclerTabCell handles every tab block the section
        // contains.
        cellList.add(RecyclerTabCell(adapterContext, this, data))
        return CellListContainer(cellList, linkedCells)
    }
}
