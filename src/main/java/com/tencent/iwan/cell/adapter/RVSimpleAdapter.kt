/*
 * Cells live in the public mutable cells list, and each row's type, holder and binding come from
 * the cell at that position. A holder is created by the first cell with a matching type, so cells
 * that share a type must build holders that fit one another. Attach and recycle events reach a
 * cell only while the holder's position is still inside the list.
 */
package com.tencent.iwan.cell.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter over a list of cells; each cell makes and binds its own row, and rows of
 * cells with the same item type share view holders.
 */
@Suppress("UNCHECKED_CAST")
open class RVSimpleAdapter : RecyclerView.Adapter<RVBaseViewHolder<ViewBinding>>() {

    companion object {
        const val BOTTOM_TYPE = Int.MAX_VALUE - 1
    }

    val cells: MutableList<Cell<out ViewBinding>> = mutableListOf()

    override fun getItemViewType(position: Int): Int = cells[position].getItemType()

    override fun getItemCount(): Int = cells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVBaseViewHolder<ViewBinding> {
        // Any cell of the type could create the holder, so the first one in the list does. first
        // throws NoSuchElementException if no cell has that type.
        val cell = cells.first { it.getItemType() == viewType } as Cell<ViewBinding>
        return cell.onCreateViewHolder(parent, viewType)
    }

    /**
     * The holder may have been made by another cell of the same type, so this cast depends on
     * cells of one type sharing a binding class.
     */
    override fun onBindViewHolder(holder: RVBaseViewHolder<ViewBinding>, position: Int) {
        (cells[position] as Cell<ViewBinding>).onBindViewHolderInternal(holder, position)
    }

    override fun onViewAttachedToWindow(holder: RVBaseViewHolder<ViewBinding>) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the position is unknown,
        // and the list may have changed since binding. The range check therefore skips the call
        // instead of indexing out of bounds.
        val position = holder.bindingAdapterPosition
        if (position in cells.indices) {
            (cells[position] as Cell<ViewBinding>).onAttachedToWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RVBaseViewHolder<ViewBinding>) {
        super.onViewRecycled(holder)
        // Uses the same range check as onViewAttachedToWindow. A recycled holder often has
        // position -1, and then no cell is asked to release anything.
        val position = holder.bindingAdapterPosition
        if (position in cells.indices) {
            cells[position].releaseResource()
        }
    }
}
