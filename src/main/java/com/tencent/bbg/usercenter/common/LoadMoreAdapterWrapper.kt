/*
 * Wraps another RecyclerView adapter and adds one footer row after its items. The footer shows a
 * loading text, nothing, or an end-of-list layout, depending on the load state. Every position
 * except the last is created and bound by the wrapped adapter, while the footer is inflated here.
 * Callers switch the footer through setLoadState with one of the companion constants, which
 * rebinds only the footer row.
 */
package com.tencent.bbg.usercenter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.bbg.usercenter.R
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class LoadMoreAdapterWrapper(var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_ITEM = 1
    private val TYPE_FOOTER = 2
    /**
     * Starts as LOADING_COMPLETE, so the footer row exists but its loading text stays invisible
     * until setLoadState changes it.
     */
    private var loadState = LOADING_COMPLETE

    companion object {
        val LOADING = 1
        val LOADING_COMPLETE = 2
        val LOADING_END = 3
    }

    // 我们需要知道当前item是否是底部View（footerView）
    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer; for example, with 5 wrapped items itemCount is
        // 6, so position 5 gives TYPE_FOOTER. All other rows report TYPE_ITEM, so the wrapped
        // adapter's onCreateViewHolder always receives 1 as its view type.
        return if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_FOOTER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_load_more_footer, parent, false)
            return FootViewHolder(view)
        } else {
            return adapter.onCreateViewHolder(parent, viewType)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 判断是否是FootViewHolder
        if (holder is FootViewHolder) {
            when (loadState) {
                // 显示加载更多
                LOADING -> {
                    holder.tvLoading.visibility = View.VISIBLE
                    holder.llEnd.visibility = View.GONE
                }

                // 隐藏加载更多
                LOADING_COMPLETE -> {
                    // INVISIBLE rather than GONE keeps the loading text's space in the footer
                    // layout.
                    holder.tvLoading.visibility = View.INVISIBLE
                    holder.llEnd.visibility = View.GONE
                }

                // At the end of data the loading text is hidden and the end layout is shown.
                LOADING_END -> {
                    holder.tvLoading.visibility = View.GONE
                    holder.llEnd.visibility = View.VISIBLE
                }
            }
        } else {
            adapter.onBindViewHolder(holder, position)
        }
        // 模块上报数据绑定
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
    }

    inner class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLoading: TextView = itemView.findViewById(R.id.tv_loading)
        val llEnd: LinearLayout = itemView.findViewById(R.id.ll_end)
    }

    override fun getItemCount(): Int {
        // footerView + 实际内容itemView
        return adapter.itemCount + 1
    }

    fun setLoadState(state: Int) {
        loadState = state
        // The footer is always the last position, so only that row is rebound with the new state.
        notifyItemChanged(itemCount - 1)
    }

}
