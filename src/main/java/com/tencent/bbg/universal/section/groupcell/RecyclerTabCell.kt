/*
 * Turns a Section into a horizontal strip of tab cells inside a nested RecyclerView. createVM
 * parses the blocks under a separate AdapterContext that copies only the feed's viewContext.
 * onBindView lays the tabs out in one left-to-right row and wires the adapter's item clicks. A
 * click first makes the clicked tab the only selected one, then forwards it through onCellClicked.
 */
package com.tencent.bbg.universal.section.groupcell

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.bbg.ibase.universal.cell.ITabCell
import com.tencent.bbg.ibase.universal.cell.NestedGroupCell
import com.tencent.bbg.universal.section.view.UNRecyclerView
import com.tencent.bbg.universal.section.vm.RecyclerTabVM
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
 * 滑动 Tab section：section 的 block 解析成一排可横向滑动的 tab cell
 */
class RecyclerTabCell(
    context: AdapterContext,
    sectionController: BaseSectionController<*, *, *>,
    section: Section
) : NestedGroupCell<UNRecyclerView, UNRecyclerViewVM, Section>(context, sectionController, section) {

    override fun getCellName(): String = "RecyclerTabCell"

    override fun getViewType(): Int = UNGlobalViewType.getViewType(RecyclerTabCell::class.java)

    override fun getItemView(context: Context): UNRecyclerView = UNRecyclerView(context)

    override fun createVM(section: Section): RecyclerTabVM {
        // The strip's own adapter context: its adapter keeps the tabs as its item provider there, which a tab's
        // click looks up, and leaves the feed's context to the feed's cells.
        val tabContext = AdapterContext().apply { viewContext = adapterContext.viewContext }
        // Uses the feed's section controller but tabContext, so the tab cells and RecyclerTabVM
        // share one context.
        val cellList = ModulesFeedsParser.parseCellList(sectionController, tabContext, section.block_list.blocks)
        return RecyclerTabVM(tabContext, CellListContainer(cellList, ArrayList()))
    }

    override fun getSpanRatio(): Fraction = StyleConfigPool.defaultSpanRatio()

    /**
     * Height is the VM's viewHeight whatever layoutWidth is.
     */
    override fun getCellHeight(layoutWidth: Int): Int = vm.viewHeight

    override fun onBindView(view: UNRecyclerView?) {
        super.onBindView(view)
        view ?: return
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // A click whose position is outside cellList is dropped before any selection changes.
        val adapter = vm.createRecyclerAdapter(view)
        // A tab's click selects it alone and goes on to the listener of this group.
        adapter.setItemClickListener { position, _ ->
            val clicked = vm.cellList.getOrNull(position) ?: return@setItemClickListener
            // Cells are compared by identity. With three tabs and a click at position 1, only that
            // tab ends up selected and the other two are cleared; cells that are not ITabCell are
            // left alone.
            vm.cellList.forEach { (it as? ITabCell)?.isSelected = it === clicked }
            onCellClicked(clicked)
        }
        view.adapter = adapter
    }
}
