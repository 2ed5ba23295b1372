/*
 * Base group cell that forwards clicks on its child cells to one optional listener. A listener set
 * through setOnCellClickListener receives each cell passed to onCellClicked. With no listener, or
 * after passing null, clicks are dropped silently.
 */
package com.tencent.bbg.ibase.universal.cell

import com.tencent.bbg.ibase.universal.listener.OnCellClickListener
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.GroupCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellListVM

/**
 * GroupCell基类，可将子cell的点击事件转发给监听者
 */
abstract class NestedGroupCell<V : MVVMCardView<VM>, VM: CellListVM, DATA>(context: AdapterContext, section: BaseSectionController<*, *, *>, data: DATA) :
    GroupCell<V, VM, DATA>(section, context, data) {

    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    private var onCellClickListener: OnCellClickListener? = null

    fun setOnCellClickListener(listener: OnCellClickListener?) {
        onCellClickListener = listener
    }

    fun onCellClicked(clickedCell: BaseCell<*, *, *>) {
        onCellClickListener?.onCellClicked(clickedCell)
    }



}
