/*
 * View model for a sliding-tab section shown in a RecyclerView. It builds a SlidingTabCellAdapter
 * with this VM's adapterContext and backs it with a NestedDataProvider filled from cellList. It
 * also turns off the inherited step that places cells in the adapter.
 */
package com.tencent.bbg.universal.section.vm

import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.ibase.recyclerview.SlidingTabCellAdapter
import com.tencent.bbg.ibase.universal.adapter.NestedDataProvider
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMAdapter
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

/**
 * 滑动 Tab
 */
class RecyclerTabVM (
    context: AdapterContext,
    cellListContainer: CellListContainer,
) : UNRecyclerViewVM(context, cellListContainer) {

    /**
     * An empty body makes the inherited CellListVM step a no-op for this section, so these cells
     * get no indexInAdapter assignment.
     */
    override fun setCellListIndexInAdapter() {
        // 不设置 indexInAdapter 的位置
    }

    /**
     * Unlike RecyclerFlowVM, this passes adapterContext to the adapter. The provider gets
     * cellList's items only here, when the adapter is built.
     */
    override fun createRecyclerAdapter(recyclerView: RecyclerView): MVVMAdapter<ModuleDataProvider, BaseCell<*, *, *>> {
        val adapter = SlidingTabCellAdapter(recyclerView, adapterContext)
        val itemProvider = NestedDataProvider()
        // The cast is unchecked because of generic erasure, so a wrong element type only shows up
        // when an item is used.
        itemProvider.appendItemList(cellList as List<BaseCell<MVVMCardView<MVVMCardVM<*>>, MVVMCardVM<*>, Any>>)
        adapter.setItemProvider(itemProvider)
        return adapter;
    }

    companion object {
        private const val TAG = "RecyclerTabVM"
    }
}
