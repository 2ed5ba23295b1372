/*
 * Lays items out left to right in rows like wrapping text, starting a new row when the next item
 * would pass the parent's width and moving down by the tallest item of the row just filled. Each
 * layout pass scraps all children and places every item again, with no scrolling.
 */
package com.tencent.bbg.usercenter.accuse

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class AccuseImageLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)
        val parentWidth = width
        var currentX = 0
        var currentY = 0
        var lineHeight = 0

        for (i in 0 until itemCount) {
            val view: View = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val viewWidth = getDecoratedMeasuredWidth(view)
            val viewHeight = getDecoratedMeasuredHeight(view)

            // With a parent width of 300 and items 100 wide and 80 tall, three items go at x 0,
            // 100 and 200, and the fourth wraps to x 0, y 80.
            if (currentX + viewWidth > parentWidth) {
                currentX = 0
                if (lineHeight == 0) {
                    lineHeight = viewHeight
                }
                currentY += lineHeight
                lineHeight = viewHeight
            } else {
                lineHeight = max(lineHeight, viewHeight)
            }

            layoutDecorated(view, currentX, currentY, currentX + viewWidth, currentY + viewHeight)
            currentX += viewWidth
        }
    }
}
