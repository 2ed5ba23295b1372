/*
 * A RecyclerView adapter that shows each QuickInput's text in a TextView inflated from
 * FragmentQuickVoiceBinding. Tapping a row passes the item and its position to the optional
 * itemClickListener and reports the click to EventCollector. Each bind is also reported to
 * EventCollector. The list is fixed when the adapter is created.
 */
package com.tencent.android.cloudgame

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.android.cloudgame.databinding.FragmentQuickVoiceBinding
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * [RecyclerView.Adapter] that displays a list of [QuickInput] items.
 */
class MyQuickVoiceRecyclerViewAdapter(
    private val dataList: List<QuickInput>
) : RecyclerView.Adapter<MyQuickVoiceRecyclerViewAdapter.ViewHolder>() {

    /**
     * When null, taps are still reported to EventCollector but trigger nothing else.
     */
    var itemClickListener: ItemClickListener<QuickInput>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            FragmentQuickVoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.contentView.text = item.text
        // The click handler is set again on every bind, so a recycled holder never keeps the
        // previous row's item.
        holder.contentView.setOnFilterClickListener { view: View ->
            itemClickListener?.onItemClick(dataList[position], position)
            EventCollector.getInstance().onViewClicked(view)
        }
        // getItemId is not overridden, so this passes RecyclerView.NO_ID.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
    }

    override fun getItemCount(): Int = dataList.size

    inner class ViewHolder(binding: FragmentQuickVoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val contentView: TextView = binding.content

        override fun toString(): String {
            return super.toString() + " '" + contentView.text + "'"
        }
    }


    /**
     * itemInfo is nullable in the signature, but this adapter always passes the non-null list
     * item.
     */
    interface ItemClickListener<T> {
        fun onItemClick(itemInfo: T?, position: Int)
    }
}
