package com.tencent.bbg.roomlive.rewardlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 榜单列表间距: 最后一项下方留出 lastItemBottom 像素, 不被底部"我的排名"栏遮住
 */
class RankListItemDecoration(private val lastItemBottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position == count - 1) {
            outRect.bottom = lastItemBottom
        } else {
            outRect.bottom = 0
        }
    }
}
