/*
 * RecyclerView holder that keeps a ViewBinding; binding is set only by the binding constructor, so
 * holders built from a View must not read it.
 */
package com.tencent.iwan.cell.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class RVBaseViewHolder<VB : ViewBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var binding: VB

    constructor(viewBinding: VB) : this(viewBinding.root) {
        binding = viewBinding
    }
}
