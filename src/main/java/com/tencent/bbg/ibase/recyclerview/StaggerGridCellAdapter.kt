/*
 * Waterfall adapter that, each time an item view is attached, decides from the cell's span ratio
 * whether the view spans every column of a StaggeredGridLayoutManager.
 */
package com.tencent.bbg.ibase.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMAdapter
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

/**
 * 作用：瀑布流 Adapter
 */
class StaggerGridCellAdapter : MVVMAdapter<ModuleDataProvider, BaseCell<*, *, *>> {

    companion object {
        /**
         * A span ratio with this denominator marks a cell that fills the whole row.
         */
        private const val DENOMINATOR_FULL = 1
    }

    constructor(recyclerView: RecyclerView, adapterContext: AdapterContext = AdapterContext()) : super(recyclerView, adapterContext)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Views with other layout params, or positions with no item, are left untouched.
        val layoutParams = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val cell = getItem(holder.layoutPosition) ?: return
        // Example: ratio 1/1 gives full span and 1/2 a single column; the flag is written both
        // ways, so a recycled view's old value is overwritten.
        layoutParams.isFullSpan = cell.spanRatio.denominator == DENOMINATOR_FULL
    }
}
