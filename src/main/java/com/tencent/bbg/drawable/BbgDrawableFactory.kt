/*
 * Builds a rectangular GradientDrawable filled with one color and per-corner radii, given as eight
 * values, an x and y radius for each corner clockwise from top-left. An intrinsic size is set only
 * when both width and height are positive.
 */
package com.tencent.bbg.drawable

import android.graphics.drawable.GradientDrawable

object BbgDrawableFactory {

    @JvmStatic
    fun createGradientDrawable(
            solidColor: Int,
            radii: FloatArray,
            width: Int = 0,
            height: Int = 0
    ): GradientDrawable {
        return GradientDrawable().apply {
            setColor(solidColor)
            setDither(true)
            setFilterBitmap(true)
            cornerRadii = radii
            shape = GradientDrawable.RECTANGLE

            if (width > 0 && height > 0) {
                setSize(width, height)
            }
        }
    }
}
