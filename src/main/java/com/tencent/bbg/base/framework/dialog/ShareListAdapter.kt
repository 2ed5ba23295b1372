/*
 * Binds a list of share items to grid cells. setData swaps in a new list and rebinds everything.
 * onBindViewHolder fills each cell's icon, title and click listener from the item at its position.
 * It then reports the bind to EventCollector.
 */
package com.tencent.bbg.base.framework.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.framework.R
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class ShareListAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolderImpl>() {

    private var itemList: List<ShareListItem> = emptyList()
    /**
     * Created on the first onCreateViewHolder, using the dialog's context.
     */
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderImpl {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        return ViewHolderImpl(layoutInflater.inflate(R.layout.item_share_dialog, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderImpl, position: Int) {
        itemList.getOrNull(position)?.apply {
            holder.ivIcon.setImageResource(iconId)
            holder.tvTitle.setText(titleId)
            holder.itemView.setOnClickListener(onClickListener)
        } ?: let {
            holder.ivIcon.setImageDrawable(null)
            holder.tvTitle.text = ""
            holder.itemView.setOnClickListener(null)
        }
        // getItemId is not overridden, so this passes RecyclerView.NO_ID for every position.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, this.getItemId(position))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ShareListItem>) {
        // The given list is stored as is. With no diff computed, notifyDataSetChanged rebinds
        // every visible cell.
        itemList = list
        notifyDataSetChanged()
    }
}
