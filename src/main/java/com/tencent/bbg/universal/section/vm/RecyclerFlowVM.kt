package com.tencent.bbg.universal.section.vm

import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.ibase.recyclerview.StaggerGridCellAdapter
import com.tencent.bbg.ibase.universal.adapter.NestedDataProvider
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMAdapter
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

/**
 * 瀑布流
 */
class RecyclerFlowVM (
    context: AdapterContext,
    cellListContainer: CellListContainer,
) : UNRecyclerViewVM(context, cellListContainer) {

    override fun createRecyclerAdapter(recyclerView: RecyclerView): MVVMAdapter<ModuleDataProvider, BaseCell<*, *, *>> {
        // Builds a fresh staggered-grid adapter whose provider is filled once from the current
        // cellList. Cells added later will not appear unless a new adapter is created.
        // An adapter context of its own: the feed's context keeps the feed's item provider, which the feed's cells'
        // clicks look up.
        val adapter = StaggerGridCellAdapter(recyclerView)
        val itemProvider = NestedDataProvider()
        // The unchecked cast is needed only because appendItemList expects fully typed cells. A
        // wrong element type would only fail later, when an item is used.
        itemProvider.appendItemList(cellList as List<BaseCell<MVVMCardView<MVVMCardVM<*>>, MVVMCardVM<*>, Any>>)
        adapter.setItemProvider(itemProvider)
        return adapter;
    }
}
