/*
 * Shows or hides the text mark on a banner cover. The mark only shows when the cover has a
 * drawable and the mark has text. Its rounded background then scales with the cover's horizontal
 * scale, so the corners stay in proportion to the scaled image.
 */
package com.tencent.bbg.universal.helper

import android.widget.TextView
import androidx.core.view.ViewCompat
import com.tencent.bbg.R
import com.tencent.bbg.drawable.BbgDrawableFactory
import com.tencent.bbg.kt.invisible
import com.tencent.bbg.kt.visible
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.bbg.widget.FitHorizontalImageView
import kotlin.jvm.JvmStatic

object HomeBannerMarkHelper {

    /**
     * Radius at scale 1. A cover scale of 0.5 gives 18 px, and 2 gives 72 px.
     */
    private const val MARK_ROUND_RADIUS_PX = 36

    @JvmStatic
    fun relayoutMarkView(coverView: FitHorizontalImageView, markView: TextView) {
        // A cover with no drawable, or a mark with null or empty text, skips straight to the hide
        // step below.
        if (coverView.drawable != null && !markView.text.isNullOrEmpty()) {
            val scale = coverView.calculateHorizontalScale()
            // A scale of zero or less also hides the mark instead of drawing a flat or negative
            // radius.
            if (scale > 0) {
                val round = MARK_ROUND_RADIUS_PX * scale
                // Of the four radius pairs, the first and third are rounded and the second and
                // fourth stay square.
                val background = BbgDrawableFactory.createGradientDrawable(
                    ResourceHelper.getColor(R.color.color_bg_home_mark),
                    floatArrayOf(
                        round, round, 0f, 0f,
                        round, round, 0f, 0f
                    )
                )
                ViewCompat.setBackground(markView, background)
                markView.visible()
                // Returning here keeps the invisible() call below from undoing the visible state.
                return
            }
        }
        markView.invisible()
    }
}
