/*
 * Wraps a RecyclerView adapter and repeats its items many times so a pager can scroll in either
 * direction almost without end. Each looped position maps to a real position by modulo, and
 * binding, view types and ids are delegated to the wrapped adapter with that real position. The
 * loop count is capped by loopLimit and by what keeps the total item count within Int range. Any
 * change in the wrapped adapter is forwarded as a full data-set change.
 */
package com.tencent.bbg.ui_component.banner

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * loopLimit caps how often the real items repeat; the default leaves only the Int overflow cap.
 */
class InfinityPagerAdapter(
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val loopLimit: Int = Int.MAX_VALUE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "InfinityPagerAdapter"
        private const val DEBUG = false
        private const val COUNT_ZERO = 0
        private const val COUNT_SINGLE = 1
        private const val HALF = 0.5f
        private const val OFFSET_NEXT = 1
    }

    /**
     * Forwards changes from the wrapped adapter as a full change: a real position stands for one
     * item in every loop, and an insert or removal changes the loop count.
     */
    private val adapterDataObserver = object: RecyclerView.AdapterDataObserver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged() {
            super.onChanged()
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            notifyDataSetChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            notifyDataSetChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            notifyDataSetChanged()
        }
    }

    fun getRealItemCount(): Int = adapter.itemCount

    /**
     * Example: with 3 real items, looped position 7 maps to real position 1.
     */
    fun getRealPosition(position: Int): Int = position % getRealItemCount()

    /**
     * Returns the first position of the middle loop, a multiple of the real count, so it maps to
     * real item 0. Example: 3 items and loopLimit 100 give 3 * 50 = 150. With only one loop, the
     * given position is returned unchanged.
     */
    fun getMiddleStartPosition(position: Int): Int {
        val loopCount = this.getLoopCount()
        return if (loopCount > COUNT_SINGLE) {
            this.getRealItemCount() * (loopCount * HALF).toInt()
        } else {
            position
        }
    }

    /**
     * One before the middle start, so it maps to the last real item; with 3 items and 100 loops it
     * returns 149, and 149 % 3 = 2.
     */
    fun getMiddleEndPosition(position: Int): Int {
        val loopCount = this.getLoopCount()
        return if (loopCount > COUNT_SINGLE) {
            this.getRealItemCount() * (loopCount * HALF).toInt() - OFFSET_NEXT
        } else {
            position
        }
    }

    /**
     * Dividing Int.MAX_VALUE by the real count keeps count * loops from overflowing. With 0 or 1
     * items there is a single loop, so the pager does not repeat.
     */
    fun getLoopCount(): Int {
        val realItemCount = this.getRealItemCount()
        return if (realItemCount > COUNT_SINGLE) {
            (Int.MAX_VALUE / realItemCount).coerceAtMost(loopLimit)
        } else {
            COUNT_SINGLE
        }
    }

    override fun getItemCount(): Int {
        val realItemCount = this.getRealItemCount()
        val loopCount = this.getLoopCount()
        val itemCount = realItemCount * loopCount
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.adapter.onBindViewHolder(holder, this.getRealPosition(position))
        // The event collector receives the looped position but the id of the real item.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
    }

    /**
     * viewType already comes from the real position through getItemViewType, so it passes through
     * unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = this.adapter.onCreateViewHolder(parent, viewType)

    override fun getItemViewType(position: Int): Int = this.adapter.getItemViewType(this.getRealPosition(position))

    override fun getItemId(position: Int): Long = this.adapter.getItemId(this.getRealPosition(position))

    /**
     * Observers are attached to this adapter, and adapterDataObserver to the wrapped one while any
     * observer is attached, so the wrapped adapter's changes reach RecyclerView in looped positions.
     */
    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        if (!hasObservers()) this.adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // hasObservers is checked before super adds the observer, so only the first registration
        // attaches to the wrapped adapter; in unregister it is checked after removal, so only the
        // last one detaches.
        if (!hasObservers()) this.adapter.registerAdapterDataObserver(adapterDataObserver)
        super.registerAdapterDataObserver(observer)
    }

    private fun debug(block: () -> Unit) {
    }
}
