/*
 * Renders a view into a new ARGB_8888 bitmap, builds rounded linear-gradient drawables from a
 * color array, and derives a darkening gradient from a bitmap's dark muted color. setPosterCover
 * extracts that color with Palette, turns it into five color stops, passes them through
 * createLinearGradientDrawable sized to the source bitmap, and sets the result on the given
 * ImageView.
 */
package com.tencent.bbg.utils.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette

/**
 * Bitmap操作封装类
 */
object BitmapUtils {

    /**
     * Alpha for the second-to-last gradient stop: 128 of 255, about half opacity.
     */
    private const val DEFAULT_ALPHA = 128

    /**
     * 从View中获取bitmap
     */
    fun getBitmapFromView(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        var returnedBitmap: Bitmap? = null
        // A zero width or height, such as a view not yet laid out, yields null because
        // createBitmap rejects zero sizes.
        if (view.height != 0 && view.width != 0) {
            returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            view.draw(canvas)
        }
        return returnedBitmap
    }


    /**
     * 通过颜色数组获取Drawable渐变背景
     */
    fun createLinearGradientDrawable(
            colors: IntArray,
            isVertical: Boolean,
            roundPx: Float,
            bitmapWidth: Int,
            bitmapHeight: Int
    ): Drawable {
        val gradientDrawable = GradientDrawable().apply {
            setColors(colors)
            setDither(true)
            setFilterBitmap(true)
            cornerRadius = roundPx
            shape = GradientDrawable.RECTANGLE
            orientation = if (isVertical) {
                GradientDrawable.Orientation.TOP_BOTTOM
            } else {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
            // A non-positive width or height leaves the intrinsic size unset, so the drawable
            // takes its size from the bounds it is given.
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                setSize(bitmapWidth, bitmapHeight)
            }
        }
        return gradientDrawable
    }


    /**
     * 生成圆角渐变背景
     */
    fun setPosterCover(bitmap: Bitmap, colorView: ImageView, roundPx: Float) {
        // The async generate calls back on the main thread, so the ImageView is updated later, not
        // before this method returns.
        Palette.from(bitmap).generate {
            // With no palette or no dark muted swatch, typeColor is transparent (0).
            val typeColor = it?.getDarkMutedColor(Color.TRANSPARENT) ?: 0
            val typeEndColor = ColorUtils.setAlphaComponent(typeColor, DEFAULT_ALPHA)
            // Example: 0xFF203040 gives stops 0, 0, 0, 0x80203040, 0xFF203040, so the top three
            // fifths stay clear. In the transparent case, setAlphaComponent keeps the RGB bits,
            // giving 0x40000000 and 0x80000000, a black fade to half opacity.
            val colors = if (typeColor == Color.TRANSPARENT) {
                intArrayOf(0, 0, 0, ColorUtils.setAlphaComponent(typeColor, 64), typeEndColor)
            } else {
                intArrayOf(0, 0, 0, typeEndColor, typeColor)
            }
            colorView.setImageDrawable(
                    createLinearGradientDrawable(colors, true, roundPx, bitmap.width, bitmap.height)
            )
        }
    }
}
