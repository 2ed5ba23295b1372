/*
 * Turns one Section into a single flow cell. parse builds a RecyclerFlowCell that shares this
 * controller's adapter context and holds the whole section. It returns that cell as the only item
 * in the container and leaves the linked list empty. FlowSectionParser creates this controller for
 * the horizontal and vertical flow layout types.
 */
package com.tencent.bbg.universal.controller

import com.tencent.bbg.ibase.universal.controller.DefaultSectionController
import com.tencent.bbg.universal.section.groupcell.RecyclerFlowCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

/**
 * 流式布局section控制器
 *
 *
 */
class FlowSectionController(
    baseModuleController: BaseModuleController<Module>,
    sectionType: SectionType,
    layoutType: BlockListLayoutType,
    data: Section
) : DefaultSectionController(baseModuleController, sectionType, layoutType, data) {

    override fun parse(data: Section): CellListContainer {
        val cellList: MutableList<BaseCell<*, *, *>> = mutableListOf()
        // Passed on empty, so this section gives the container no linked cells.
        val linkedCells: MutableList<BaseCell<*, *, *>> = mutableListOf()
        // The whole section goes into one cell rather than one cell per block, so RecyclerFlowCell
        // lays out the blocks inside it.
        cellList.add(RecyclerFlowCell(adapterContext, this, data))
        return CellListContainer(cellList, linkedCells)
    }
}
