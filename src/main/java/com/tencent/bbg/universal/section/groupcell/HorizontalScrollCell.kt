/*
 * Turns a Section into one nested group cell whose view is a HorizontalScrollView. createVM parses
 * the section's blocks into child cells and wraps them for HorizontalScrollVM. The framework then
 * asks this cell for the view, the default span ratio and a height that the VM supplies.
 */
package com.tencent.bbg.universal.section.groupcell

import android.content.Context

import com.tencent.bbg.ibase.universal.cell.NestedGroupCell
import com.tencent.bbg.universal.section.view.HorizontalScrollView
import com.tencent.bbg.universal.section.vm.HorizontalScrollVM
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.style.StyleConfigPool
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.UNGlobalViewType
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser

import trpc.bbg.common_proto.Section

/**
 * 横向滑动 section：整个 section 作为一行，子 cell 在其中横向排列
 */
class HorizontalScrollCell(
    context: AdapterContext,
    sectionController: BaseSectionController<*, *, *>,
    section: Section
) : NestedGroupCell<HorizontalScrollView, HorizontalScrollVM, Section>(context, sectionController, section) {

    override fun getCellName(): String = "HorizontalScrollCell"

    override fun getViewType(): Int = UNGlobalViewType.getViewType(HorizontalScrollCell::class.java)

    override fun getItemView(context: Context): HorizontalScrollView = HorizontalScrollView(context)

    override fun createVM(section: Section): HorizontalScrollVM {
        // Child cells share this cell's section controller and adapter context, so they live in
        // the same feed context as the group.
        val cellList = ModulesFeedsParser.parseCellList(sectionController, adapterContext, section.block_list.blocks)
        // The child list goes in first; the container's second list starts empty.
        return HorizontalScrollVM(adapterContext, CellListContainer(cellList, ArrayList()))
    }

    override fun getSpanRatio(): Fraction = StyleConfigPool.defaultSpanRatio()

    /**
     * layoutWidth is not read: the row is as tall as the VM's viewHeight.
     */
    override fun getCellHeight(layoutWidth: Int): Int = vm.viewHeight
}
