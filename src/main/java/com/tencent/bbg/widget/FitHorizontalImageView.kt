/*
 * Draws its drawable stretched across the content width and anchored to the bottom padding, with
 * the height scaled by the same width ratio. When there is no drawable or no usable scale, it
 * falls back to the normal ImageView drawing.
 */
package com.tencent.bbg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.tencent.bbg.base.framework.widget.BbgImageView
import kotlin.jvm.JvmOverloads

/**
 * 描述：用于展示水平图片资源的ImageView，最大限度的水平铺满
 *
 */
class FitHorizontalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BbgImageView(context, attrs) {

    companion object {
        private const val TAG = "FitHorizontalImageView"
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        val scale = calculateHorizontalScale(drawable)
        if (drawable == null || scale <= 0f) {
            super.onDraw(canvas)
            return
        }
        // The image is bottom-aligned, so top equals the bottom edge minus the scaled height. For
        // example, a 200-wide intrinsic image in 400px of content gives scale 2, and a 50px
        // intrinsic height then spans 100px upward from height − paddingBottom.
        drawable.setBounds(
            paddingLeft,
            (height - paddingBottom - drawable.intrinsicHeight * scale).toInt(),
            width - paddingRight,
            height - paddingBottom
        )
        drawable.draw(canvas)
    }

    /**
     * 计算水平方向的缩放比例
     * @param drawable Drawable
     * @return 缩放比例
     */
    fun calculateHorizontalScale(drawable: Drawable? = getDrawable()): Float {
        // Returns 0 for a null drawable or a non-positive intrinsic width (a ColorDrawable reports
        // −1), which onDraw treats as the fallback case.
        if (drawable == null || drawable.intrinsicWidth <= 0) {
            return 0f
        }
        return (width - paddingLeft - paddingRight).toFloat() / drawable.intrinsicWidth
    }
}
