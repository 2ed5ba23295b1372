/*
 * Abstract base for cell-list view models hosted in a RecyclerView. Subclasses supply the adapter
 * through createRecyclerAdapter, and the section's height is fixed to wrap content.
 */
package com.tencent.bbg.universal.section.vm

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMAdapter
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellListVM

/**
 * RecyclerView 容器
 */
abstract class UNRecyclerViewVM(
    context: AdapterContext,
    cellListContainer: CellListContainer,
) : CellListVM(context, cellListContainer) {

    /**
     * Receives the RecyclerView that will host the cells. RecyclerFlowVM and RecyclerTabVM both
     * fill a NestedDataProvider from cellList and attach it to their own adapter type.
     */
    abstract fun createRecyclerAdapter(recyclerView: RecyclerView): MVVMAdapter<ModuleDataProvider, BaseCell<*, *, *>>

    /**
     * Subclasses inherit this height, so their size follows their content.
     */
    override fun getViewHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
