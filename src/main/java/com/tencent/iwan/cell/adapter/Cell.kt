/*
 * RVSimpleAdapter finds the cell that creates a view holder by matching getItemType, and binds
 * rows through onBindViewHolderInternal. It calls onAttachedToWindow and releaseResource on the
 * cell at the holder's current adapter position.
 */
package com.tencent.iwan.cell.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * One row of an RVSimpleAdapter: its view type, how its view holder is made and bound, and what
 * happens when it shows and is recycled.
 */
interface Cell<VB : ViewBinding> {

    fun getItemType(): Int

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVBaseViewHolder<VB>

    fun onBindViewHolderInternal(holder: RVBaseViewHolder<VB>, position: Int)

    fun onAttachedToWindow(holder: RVBaseViewHolder<VB>)

    fun releaseResource()
}
