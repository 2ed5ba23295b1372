/*
 * Section title cell showing the data string with an optional second title, red dot and "more"
 * tip. Its public fields are read on each bind, so changes show up only after the item is rebound.
 */
package com.tencent.iwan.cell.basecell

import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.kt.getDp
import com.tencent.bbg.kt.layoutInflate
import com.tencent.iwan.cell.R
import com.tencent.iwan.cell.adapter.RVBaseCell
import com.tencent.iwan.cell.adapter.RVBaseViewHolder
import com.tencent.iwan.cell.databinding.CellTitleBinding

class CellTitle(data: String?) : RVBaseCell<String, CellTitleBinding>(data) {
    /**
     * Titles with the same text share a view type, and a null title hashes to 0.
     */
    override fun getItemType(): Int = data.hashCode()

    /**
     * 17.3 dp converted to pixels and truncated toward zero.
     */
    var paddingTop = 17.3f.getDp().toInt()
    var paddingBottom = paddingTop
    var showMore = true
    var moreTip: String? = null
    var secondTitle: String? = null
    var showRedNotify = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVBaseViewHolder<CellTitleBinding> {
        val view = CellTitleBinding.inflate(parent.layoutInflate(), parent, false)
        return view.createViewHolder()
    }

    override fun onBindViewHolder(holder: RVBaseViewHolder<CellTitleBinding>, position: Int) {
        holder.binding.cellTitle.text = data
        holder.binding.cellTitleSecond.text = secondTitle
        holder.binding.root.setPadding(0, paddingTop, 0, paddingBottom)
        // The red dot is drawn to the right of the title text; the else branch removes any
        // drawable left from an earlier bind.
        if (showRedNotify) {
            holder.binding.cellTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.red_circle, 0)
        } else {
            holder.binding.cellTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        if (showMore) {
            holder.binding.cellTitleMore.visibility = View.VISIBLE
            holder.binding.root.setOnClickListener(onClickListener)
            holder.binding.cellTitleMore.text = moreTip
        } else {
            holder.binding.cellTitleMore.visibility = View.GONE
        }
    }

    /**
     * Restores the 17.3 dp padding on both top and bottom after custom values.
     */
    fun useDefaultPadding() {
        paddingTop = 17.3f.getDp().toInt()
        paddingBottom = paddingTop
    }
}
