/*
 * Feeds adapter that funnels two click sources into one OnCellClickListener: plain item clicks and
 * clicks reported by nested group cells. Item clicks come through a listener installed at
 * construction and are mapped back to their cell by position. Each group cell gets a forwarding
 * listener every time it is bound. The public item-click setter is overridden to do nothing, so
 * setOnCellClickListener is the only way to receive clicks.
 */
package com.tencent.bbg.ibase.universal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.ibase.universal.cell.NestedGroupCell
import com.tencent.bbg.ibase.universal.listener.OnCellClickListener
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.adapter_architecture.listener.OnItemClickListener
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.ModuleFeedsAdapter
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell

class NestedModuleAdapter : ModuleFeedsAdapter {

    /**
     * Null until set; clicks that arrive before then are dropped.
     */
    private var onCellClickListener: OnCellClickListener? = null
    private val onCellClickListenerDelegator: OnCellClickListener = object : OnCellClickListener {
        override fun onCellClicked(clickedCell: BaseCell<*, *, *>) {
            onCellItemClicked(clickedCell)
        }
    }

    /**
     * Scans the item list for the cell whose curPosition equals the clicked position; with no
     * provider or no match, the click is ignored.
     */
    private val onItemClickListenerDelegator: OnItemClickListener = OnItemClickListener { position, _ ->
        val cell = itemProvider?.itemList?.firstOrNull { cell -> cell.curPosition == position } ?: return@OnItemClickListener
        onCellItemClicked(cell)
    }

    constructor(recyclerView: RecyclerView) : super(recyclerView)

    init {
        // Calls super directly because this class's own override discards any listener.
        super.setItemClickListener(onItemClickListenerDelegator)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        val item = getItem(position)
        // Each bind hands the group cell the same forwarding listener, so it keeps reporting here
        // even after the outer listener is replaced.
        if (item is NestedGroupCell<*, *, *>) {
            item.setOnCellClickListener(onCellClickListenerDelegator)
        }
        // Reports the bind, its payloads and the item id to EventCollector after the cell has been
        // bound.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, payloads, getItemId(position))
    }

    fun setOnCellClickListener(listener: OnCellClickListener?) {
        this.onCellClickListener = listener
    }

    private fun onCellItemClicked(clickedCell: BaseCell<*, *, *>) {
        onCellClickListener?.onCellClicked(clickedCell)
    }

    /**
     * Left empty so callers cannot replace the internal item-click listener installed in init.
     */
    @Deprecated("Use setOnCellClickListener instead")
    override fun setItemClickListener(listener: OnItemClickListener?) {
        //do nothing
    }
}
