/*
 * Turns a Section into a nested group cell that holds its own RecyclerView. createVM parses the
 * section's blocks into child cells for RecyclerFlowVM. Each bind gives the view a two-column
 * vertical staggered layout and an adapter that the VM builds for that view. Sizing comes from the
 * default span ratio and the VM's viewHeight.
 */
package com.tencent.bbg.universal.section.groupcell

import android.content.Context

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tencent.bbg.ibase.universal.cell.NestedGroupCell
import com.tencent.bbg.universal.section.view.UNRecyclerView
import com.tencent.bbg.universal.section.vm.RecyclerFlowVM
import com.tencent.bbg.universal.section.vm.UNRecyclerViewVM
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.style.StyleConfigPool
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.UNGlobalViewType
import com.tencent.qqlive.universal.parser.base.ModulesFeedsParser

import trpc.bbg.common_proto.Section

/**
 * 瀑布流 section：section 的 block 解析成子 cell，放进一个两列的瀑布流列表
 */
class RecyclerFlowCell(
    context: AdapterContext,
    sectionController: BaseSectionController<*, *, *>,
    section: Section
) : NestedGroupCell<UNRecyclerView, UNRecyclerViewVM, Section>(context, sectionController, section) {

    override fun getCellName(): String = "RecyclerFlowCell"

    override fun getViewType(): Int = UNGlobalViewType.getViewType(RecyclerFlowCell::class.java)

    override fun getItemView(context: Context): UNRecyclerView = UNRecyclerView(context)

    override fun createVM(section: Section): RecyclerFlowVM {
        // Parsed with the feed's own section controller and adapter context, the same way
        // HorizontalScrollCell does it.
        val cellList = ModulesFeedsParser.parseCellList(sectionController, adapterContext, section.block_list.blocks)
        return RecyclerFlowVM(adapterContext, CellListContainer(cellList, ArrayList()))
    }

    override fun getSpanRatio(): Fraction = StyleConfigPool.defaultSpanRatio()

    override fun getCellHeight(layoutWidth: Int): Int = vm.viewHeight

    override fun onBindView(view: UNRecyclerView?) {
        super.onBindView(view)
        // The base bind always runs first; a null view stops here with no layout manager or
        // adapter set.
        view ?: return
        view.layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)
        // A fresh adapter is created and assigned on every bind, replacing whatever a recycled
        // view held before.
        view.adapter = vm.createRecyclerAdapter(view)
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
