/*
 * Footer cell that shows the data string as text, or a logo when the string is null or empty.
 * Padding goes on the item view and margins on the child layout's parentLy, both taken from the
 * public fields at bind time.
 */
package com.tencent.iwan.cell.basecell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.bbg.kt.showOrGone
import com.tencent.iwan.cell.adapter.RVBaseViewHolder
import com.tencent.iwan.cell.adapter.RVSimpleAdapter
import com.tencent.iwan.cell.databinding.RvBottomLayoutBinding
import com.tencent.iwan.cell.databinding.RvStateLayoutBinding

class BottomCell(data: String?) : RVAbsStateCell<String?, RvBottomLayoutBinding>(data) {
    override fun getItemType(): Int = RVSimpleAdapter.BOTTOM_TYPE

    var topPadding: Int = 0
    var botPadding: Int = 0

    var topMargin: Int = 0
    var botMargin: Int = 0

    var contentClickListener: View.OnClickListener? = null

    override fun onBindViewHolder(holder: RVBaseViewHolder<RvStateLayoutBinding>, position: Int) {
        holder.itemView.setPadding(0, topPadding, 0, botPadding)
        // Margins are written only when one of them is non-zero, so zero values leave the layout's
        // own margins in place.
        if(this.topMargin != 0 || this.botMargin != 0){
            val bottomBinding = childBinding
            val lp = bottomBinding?.parentLy?.layoutParams as LinearLayout.LayoutParams?
            lp?.topMargin = this.topMargin
            lp?.bottomMargin = this.botMargin
        }
        // For example, data "" gives showTv false, so the text is hidden and the logo is shown.
        val showTv = data.isNullOrEmpty().not()
        val bottomTv = childBinding?.rvBottomText
        if (showTv) {
            bottomTv?.text = data
        }
        // Assigned on every bind, so a null listener clears an earlier one.
        bottomTv?.setOnClickListener(contentClickListener)
        bottomTv?.showOrGone(showTv)

        childBinding?.bottomLogo?.showOrGone(!showTv)
    }

    override fun getDefaultChildBinding(context: Context): RvBottomLayoutBinding {
        return RvBottomLayoutBinding.inflate(LayoutInflater.from(context))
    }
}
