/*
 * Holds the icon and title views of one inflated share cell for binding.
 */
package com.tencent.bbg.base.framework.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.framework.R

class ViewHolderImpl(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The !! throws at construction if the cell layout lacks either id.
     */
    val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)!!
    val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)!!
}
