/*
 * Draws a rounded, stroked chevron pointing up or down whose opening grows with a progress value
 * clamped to 0..1. Layout computes the drawable area once per pass into indicatorBounds. Every
 * draw rebuilds the shared indicatorPath from that area, the progress and the direction, then
 * strokes it over the normal view content. Setters only store values and post an invalidate, so
 * changes show on the next frame.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.tencent.base.framework.R
import kotlin.math.asin
import kotlin.math.cos

/**
 * [BbgView] to draw dialog indicator
 */
class DialogIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BbgView(context, attrs, defStyleAttr) {

    // Indicator paint
    private val indicatorPaint: Paint

    // Indicator color
    private val indicatorColor = Color.parseColor("#1A000000")

    // Indicator progress
    private var indicatorProgress = PROGRESS_MIN

    // Indicator direction
    private var indicatorDirection: Direction

    private val indicatorBounds = RectF().apply {
        setEmpty()
    }
    private val indicatorPath = Path()

    private val indicatorWidth = resources.getDimension(R.dimen.d06)

    /**
     * Fixed at true, so the path keeps each stroke at half the bounds width instead of spanning
     * the full bounds.
     */
    private val isKeepLength = true


    init {
        indicatorPaint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = indicatorWidth
            // A corner radius of half the stroke width rounds the apex joint to match the round
            // caps.
            pathEffect = CornerPathEffect(indicatorWidth * HALF)
            color = indicatorColor
        }

        indicatorDirection = Direction.DOWN
    }

    fun setIndicatorProgress(progress: Float) {
        // Example: 1.3 becomes 1 and -0.2 becomes 0.
        indicatorProgress = progress.coerceAtLeast(PROGRESS_MIN).coerceAtMost(PROGRESS_MAX)
        postInvalidate()
    }

    fun setIndicatorDirection(direction: Direction) {
        indicatorDirection = direction
        postInvalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val indicatorBounds = indicatorBounds.apply {
            set(0f, 0f, width.toFloat(), height.toFloat())
            this.left += paddingLeft
            this.top += paddingTop
            this.right -= paddingRight
            this.bottom -= paddingBottom
        }
        // A stroke is centered on its path, so insetting by half the stroke width keeps the drawn
        // line inside the padded area; width 48, padding 4 and stroke 6 give left 7 and right 41.
        indicatorBounds.apply {
            val halfIndicatorWidth = indicatorWidth * HALF
            this.left += halfIndicatorWidth
            this.top += halfIndicatorWidth
            this.right -= halfIndicatorWidth
            this.bottom -= halfIndicatorWidth
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val indicatorPath = buildIndicatorPath()

        canvas.drawPath(indicatorPath, indicatorPaint)
    }

    /**
     * Builds a chevron through the center of [indicatorBounds] pointing to [indicatorDirection].
     * Its vertical extent is ([indicatorBounds.height]/2) * [indicatorProgress] above and below the center.
     */
    private fun buildIndicatorPath(): Path {
        val indicatorBounds = indicatorBounds

        val centerX = indicatorBounds.centerX()
        val centerY = indicatorBounds.centerY()

        // Example: height 40 and progress 0.5 give 40 * 1 / 2 * 0.5 = 10, so the ends sit 10 px to
        // one side of the center line and the apex 10 px to the other.
        val adjustHeight = indicatorBounds.height() * PROGRESS_MAX / 2 * indicatorProgress

        val indicatorPath = if (isKeepLength) {
            val radius = 0.5f * indicatorBounds.width()

            /**
             * Horizontal offset of the start/end points so that each stroke keeps
             * the length of half the width
             */
            val diff = radius * cos(asin(adjustHeight / (HALF * radius)))

            // With width 100 the radius is 50; with adjustHeight 10, asin(10 / 25) ≈ 0.412 and cos
            // ≈ 0.917 give diff ≈ 45.8, so each stroke spans 45.8 across and 20 vertically, about
            // 50 long. asin needs adjustHeight ≤ radius / 2, that is height * progress ≤ width /
            // 2; beyond that diff is NaN.
            val startX = centerX - diff
            val endX = centerX + diff

            indicatorPath.apply {
                reset()
            }

            when (indicatorDirection) {
                // UP places both ends below the center and the apex above it; DOWN mirrors this.
                Direction.UP -> {
                    indicatorPath.apply {
                        this.moveTo(startX, centerY + adjustHeight)
                        this.lineTo(centerX, centerY - adjustHeight)
                        this.lineTo(endX, centerY + adjustHeight)
                    }
                }

                Direction.DOWN -> {
                    indicatorPath.apply {
                        this.moveTo(startX, centerY - adjustHeight)
                        this.lineTo(centerX, centerY + adjustHeight)
                        this.lineTo(endX, centerY - adjustHeight)
                    }
                }
            }
        } else {
            // Endpoints sit on the bounds' left and right edges, so stroke length changes with
            // progress.
            indicatorPath.apply {
                reset()
            }

            when (indicatorDirection) {
                Direction.UP -> {
                    indicatorPath.apply {
                        this.moveTo(indicatorBounds.left, centerY + adjustHeight)
                        this.lineTo(centerX, centerY - adjustHeight)
                        this.lineTo(indicatorBounds.right, centerY + adjustHeight)
                    }
                }

                Direction.DOWN -> {
                    indicatorPath.apply {
                        this.moveTo(indicatorBounds.left, centerY - adjustHeight)
                        this.lineTo(centerX, centerY + adjustHeight)
                        this.lineTo(indicatorBounds.right, centerY - adjustHeight)
                    }
                }
            }
        }

        return indicatorPath
    }

    enum class Direction {
        UP, DOWN
    }

    companion object {
        private const val TAG = "DialogIndicator"

        private const val HALF = 0.5f

        private const val PROGRESS_MIN = 0f

        private const val PROGRESS_MAX = 1f
    }
}
