/*
 * Holder that keeps the ViewBinding and uses its root as the item view.
 */
package com.tencent.bbg.base.framework.ui.recycle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class ViewHolderBinding<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root)
