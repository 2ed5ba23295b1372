/*
 * Divider cell made of an empty FrameLayout inside the container, with the item's bottom padding
 * setting its thickness in dp and its background painted with the color resource. Companion
 * factories preset heights and a transparent margin.
 */
package com.tencent.iwan.cell.basecell

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.tencent.bbg.kt.dp2Px
import com.tencent.iwan.cell.R

class CellLine(@ColorRes var color: Int = R.color.divider,
               var height: Float = 1f,
               var paddingLeft: Float = 0f) : BaseOneViewCell<Int>() {
    override fun getOneView(context: Context): View {
        return FrameLayout(context)
    }

    /**
     * Cells with equal color and whole-dp height share a view type; height 0.5 truncates to 0, so
     * a small divider gives Int.MAX_VALUE - 300 - color.
     */
    override fun getItemType(): Int = Int.MAX_VALUE - 300 - height.toInt() - color

    override fun onBindChildViewHolder(holder: BaseOneViewCell<*>.BaseOneViewHolder, position: Int) {
        holder.itemView.apply {
            setPadding(0, 0, 0, dp2Px(this@CellLine.height))
            setBackgroundColor(context.resources.getColor(color))
        }
    }

    companion object {
        /**
         * create a divider Cell
         * @param dividerDp height in dp
         */
        fun createDivider(dividerDp: Int): CellLine {
            return CellLine(height =  dividerDp.toFloat())
        }

        fun createBigDivider(): CellLine {
            return CellLine(height = 5f)
        }

        fun createSmallDivider(): CellLine {
            return CellLine(height = 0.5f)
        }

        /**
         * Transparent, so the height acts as blank spacing.
         */
        fun createMargin(marginDp: Float): CellLine {
            return CellLine(color = R.color.transparent, height = marginDp)
        }

    }
}
