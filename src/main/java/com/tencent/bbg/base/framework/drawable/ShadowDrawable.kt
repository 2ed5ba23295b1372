/*
 * Draws a rounded rectangle filled with solidColor, with a drop shadow added through the paint's
 * shadow layer on API 28 and later. The constructor fixes the colors, radius and offsets.
 * setBounds rebuilds two paths from the new bounds: shadowPath, which draw paints, and the public
 * clipPath, enlarged by extraEdge on each side for callers to clip with. The ShapeDrawable base
 * holds a RoundRectShape with the same radii.
 */
package com.tencent.bbg.base.framework.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build

class ShadowDrawable constructor(
    // 填充色
    private val solidColor: Int = Color.WHITE,
    // 阴影颜色
    private val shadowColor: Int = SHADOW_COLOR,
    // 圆角半径
    private val roundRadius: Float = 0f,
    // 模糊半径（仅支持api 28以上）
    private val blurRadius: Float = 0f,
    // 阴影偏移距离
    private val offsetX: Float = 0f,
    private val offsetY: Float = 0f,
    // 裁剪路径向外扩展的距离（外部裁切用的此路径稍微大一点）
    private val extraEdge:Float = DEFAULT_EXTRA_EDGE
) : ShapeDrawable() {

    companion object {
        private const val TAG = "ShadowDrawable"
        private const val RADIUS_ARRAY_START = 0
        private const val RADIUS_ARRAY_LENGTH = 8

        // 默认阴影颜色（约9%黑色）
        private const val SHADOW_COLOR = 0x17000000
        private const val ALPHA_MAX = 255
        private const val ALPHA_MIN = 0
        private const val DEFAULT_EXTRA_EDGE = 1f
    }

    /**
     * The eight values are the x and y radii of the four corners, all set to roundRadius. Both
     * paths and the shape share this array.
     */
    private val radiusArray =
        FloatArray(RADIUS_ARRAY_LENGTH).also {
            it.fill(roundRadius, RADIUS_ARRAY_START, RADIUS_ARRAY_LENGTH)
        }

    private val shadowPaint =
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            isFilterBitmap = true
            // 填充色
            color = solidColor
            // Below API 28 no shadow layer is set, so only the fill is drawn and blurRadius, the
            // offsets and shadowColor have no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 模糊半径、偏移距离，阴影颜色
                setShadowLayer(blurRadius, offsetX, offsetY, shadowColor)
            }
        }

    private val shadowPath = Path()
    val clipPath = Path()

    init {
        shape = RoundRectShape(radiusArray, null, null)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(shadowPath, shadowPaint)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        // 重置path
        shadowPath.reset()
        shadowPath.addRoundRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            radiusArray,
            Path.Direction.CCW
        )
        shadowPath.close()

        // 重置裁剪path
        clipPath.reset()
        // For example, bounds of (0,0,100,50) with extraEdge 1 give a clip rectangle of
        // (-1,-1,101,51).
        clipPath.addRoundRect(
            left.toFloat()-extraEdge,
            top.toFloat()-extraEdge,
            right.toFloat()+extraEdge,
            bottom.toFloat()+extraEdge,
            radiusArray,
            Path.Direction.CCW
        )
        clipPath.close()
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
    }

    /**
     * Depends only on solidColor's alpha: white gives OPAQUE and a fully transparent fill gives
     * TRANSPARENT. The shadow is not taken into account.
     */
    override fun getOpacity(): Int {
        return when (Color.alpha(solidColor)) {
            ALPHA_MAX -> PixelFormat.OPAQUE
            ALPHA_MIN -> PixelFormat.TRANSPARENT
            else -> PixelFormat.TRANSLUCENT
        }
    }

    /**
     * super.getOutline takes the outline from the RoundRectShape set in init, so it has the same
     * corner radii as the drawn path.
     */
    override fun getOutline(outline: Outline) {
        super.getOutline(outline)
    }
}
