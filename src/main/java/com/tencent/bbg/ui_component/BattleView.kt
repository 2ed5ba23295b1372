/*
 * Draws two gradient-filled quadrilaterals that split the view along a slanted line. Colors and
 * the slant angle come from styled attributes read once in init. onSizeChanged rebuilds both paths
 * and gradients from the new size, and onDraw fills each path with its own shader on one shared
 * Paint. Each gradient runs from the split line outward to its outer edge, going from the
 * attribute color to that color masked with TRANSPARENT_COLOR.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.tan

class BattleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var leftColor = 0
    private var leftEndColor = 0
    private var rightColor = 0
    private var rightEndColor = 0

    /**
     * Slant in degrees; it is converted to radians in updatePathAndGradient.
     */
    private var angle = 0

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val leftLinePath = Path()
    private val rightLinePath = Path()
    private var leftLinearGradient: LinearGradient? = null
    private var rightLinearGradient: LinearGradient? = null

    companion object {
        private const val TRANSPARENT_COLOR = 16777215
    }

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        (context.obtainStyledAttributes(
            attrs, R.styleable.BattleView
        )).apply {
            leftColor = getColor(R.styleable.BattleView_leftColor, 0)
            // The end color is the start color ANDed with TRANSPARENT_COLOR and is reached at the
            // outer edge of the gradient.
            leftEndColor = leftColor and TRANSPARENT_COLOR

            rightColor = getColor(R.styleable.BattleView_rightColor, 0)
            rightEndColor = rightColor and TRANSPARENT_COLOR

            angle = getInt(R.styleable.BattleView_angle, 0)
            recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePathAndGradient()

    }

    private fun updatePathAndGradient() {
        // Horizontal shift of the split at the top and bottom, truncated by toInt. Example: angle
        // 30, height 100, width 300 gives offsetX 28, so the split runs from x 178 at the top to x
        // 122 at the bottom; a negative angle slants it the other way.
        val offsetX = (tan(angle * Math.PI / 180) * height / 2).toInt()

        // 倾斜线条
        val leftTouchPointX = width / 2 + offsetX
        val rightTouchPointX = width / 2 - offsetX

        // 宽高
        val bgHeight = height.toFloat()
        val bgWidth = width.toFloat()

        // 左边
        leftLinePath.apply {
            reset()
            moveTo(0F, 0F)
            lineTo(leftTouchPointX.toFloat(), 0F)
            lineTo(rightTouchPointX.toFloat(), bgHeight)
            lineTo(0F, bgHeight)
            close()
        }

        // 右边
        rightLinePath.apply {
            reset()
            moveTo(leftTouchPointX.toFloat(), 0F)
            lineTo(bgWidth, 0F)
            lineTo(bgWidth, bgHeight)
            lineTo(rightTouchPointX.toFloat(), bgHeight)
            close()
        }


        // X轴方向具有渐变效果
        leftLinearGradient = LinearGradient(
            leftTouchPointX.toFloat(), 0F, 0F, 0F, leftColor, leftEndColor, Shader.TileMode.CLAMP
        )

        // Each gradient starts at its shape's innermost split x, which for a positive offsetX is
        // the top x for the left shape and the bottom x for the right shape. CLAMP keeps the end
        // colors beyond that span.
        rightLinearGradient = LinearGradient(
            rightTouchPointX.toFloat(),
            0F,
            bgWidth,
            0F,
            rightColor,
            rightEndColor,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The paths stay empty and the shaders null until the first onSizeChanged, so an earlier
        // draw paints nothing.
        paint.shader = leftLinearGradient
        canvas.drawPath(leftLinePath, paint)

        paint.shader = rightLinearGradient
        canvas.drawPath(rightLinePath, paint)
    }
}
