/*
 * A ViewPager2 page transformer that scales and pivots each page by its position, where 0 is the
 * current page and ±1 its neighbours.
 */
package com.tencent.bbg.ui_component.banner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pages beside the current one shrink to [minScale], scaled towards the current page; the current
 * page is drawn above its neighbours.
 */
class ScaleInTransformer(private val minScale: Float = DEFAULT_MIN_SCALE) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        // Elevation 0 for the current page, lower for farther pages, keeps the current page on
        // top.
        view.elevation = -abs(position)
        val pageWidth = view.width
        val pageHeight = view.height
        view.pivotY = pageHeight * HALF
        view.pivotX = pageWidth * HALF
        when {
            position < -1 -> {
                view.scaleX = minScale
                view.scaleY = minScale
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> {
                // Scale falls linearly from 1 at the centre to minScale at ±1: position 0.5 with
                // 0.85 gives 0.5 × 0.15 + 0.85 = 0.925. The pivot moves to the edge facing the
                // current page.
                val scale = (1 - abs(position)) * (1 - minScale) + minScale
                view.scaleX = scale
                view.scaleY = scale
                view.pivotX = if (position < 0) pageWidth * (HALF + HALF * -position) else pageWidth * ((1 - position) * HALF)
            }
            else -> {
                view.pivotX = 0f
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }
    }

    companion object {
        private const val DEFAULT_MIN_SCALE = 0.85f
        private const val HALF = 0.5f
    }
}
