/*
 * Adapter for the top-level tab list that adds only a constructor to MVVMAdapter; its cells come
 * from a ModuleDataProvider and may be any BaseCell type.
 */
package com.tencent.bbg.ibase.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMAdapter
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

/**
 * 作用：顶部顶级Tab 列表 Adapter
 */
class SlidingTabCellAdapter : MVVMAdapter<ModuleDataProvider, BaseCell<*, *, *>> {

    /**
     * The default argument builds a fresh AdapterContext on each call that omits it.
     */
    constructor(recyclerView: RecyclerView, adapterContext: AdapterContext = AdapterContext()) : super(recyclerView, adapterContext)
}
