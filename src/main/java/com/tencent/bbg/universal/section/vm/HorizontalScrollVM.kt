/*
 * View model for a horizontally scrolling cell container; it changes nothing in CellListVM except
 * reporting a wrap-content height.
 */
package com.tencent.bbg.universal.section.vm

import android.view.ViewGroup
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.CellListContainer
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellListVM

/**
 * 横向滑动的容器
 */
class HorizontalScrollVM(
    context: AdapterContext,
    cellListContainer: CellListContainer,
) : CellListVM(context, cellListContainer){

    /**
     * WRAP_CONTENT lets the children's measured height set the container's height.
     */
    override fun getViewHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
