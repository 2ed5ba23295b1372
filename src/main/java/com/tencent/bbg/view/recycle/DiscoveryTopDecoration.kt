/*
 * Decoration, for FlexibleLayoutManager only, that draws a filled band with rounded top corners
 * over the list's top edge. The position of the first visible view decides whether the band is
 * drawn. firstDrawPosition keeps where the tagged item was last seen first in view.
 */
package com.tencent.bbg.view.recycle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.R
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.layout.FlexibleLayoutManager

class DiscoveryTopDecoration : RecyclerView.ItemDecoration() {
    private val corner = ResourceHelper.getDimension(R.dimen.main_page_padding).toFloat()

    private val paint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourceHelper.getColor(R.color.color_bg_main_page)
            style = Paint.Style.FILL
        }

    /**
     * Int.MAX_VALUE means the tagged item hasn't been seen yet, so nothing is drawn.
     */
    private var firstDrawPosition = Int.MAX_VALUE

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? FlexibleLayoutManager ?: return
        val view = manager.findFirstVisibleView()
        // Falls back to position 0 when there is no visible view or it has no layout params.
        val position = if (view != null && view.layoutParams != null) manager.getPosition(view)
        else 0
        // The threshold is kept afterwards: with threshold 5, the band is drawn at positions 5, 6
        // and beyond, but not at 4.
        if(view?.tag == "好玩的游戏")
            firstDrawPosition = position
        if (position >= firstDrawPosition) {
            drawRound(c, parent)
        }
    }

    private fun drawRound(c: Canvas, parent: RecyclerView) {
        c.save()
        val path = Path()
        // The band is full width and corner tall, with rounded top corners and square bottom
        // corners: with a 16 px corner, that is a 16 px band.
        val rect = RectF(0F, 0F, parent.width.toFloat(), corner)
        val radii =
            floatArrayOf(corner, corner, corner, corner, 0F, 0F, 0F, 0F)
        path.addRoundRect(rect, radii, Path.Direction.CW)
        c.drawPath(path, paint)
        c.restore()
    }
}
