/*
 * Geometry helpers for a floating window that moves to the sides of an allowed region.
 * getFloatingGravity picks the nearest side for a point, and toRestrictX/toRestrictY clamp
 * coordinates into the region. withDestinationLocation and the getDistance overloads give the
 * target point and the gap along that side's axis. withFloatingLocation reports the rectangle
 * covering the window, its circular background and the margins. buildStickyPath fills a Path with
 * that circle joined to the side by a neck that narrows as factor grows. Nothing is stored between
 * calls; gravity values other than LEFT, TOP, RIGHT and BOTTOM produce zero results.
 */
package com.tencent.bbg.minilive.floatwindow.helper

import android.annotation.SuppressLint
import android.graphics.Path
import android.graphics.RectF
import android.view.Gravity
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * Gravity.LEFT and Gravity.RIGHT are used as absolute screen sides rather than layout-direction
 * START/END, so the hardcoded-RTL lint check is suppressed.
 */
@SuppressLint("RtlHardcoded")
object FloatingLayoutHelper {

    // 调试开关
    private const val DEBUG = false
    // 常量为0.5f
    private const val HALF = 0.5f
    // 常量为2
    private const val DOUBLE = 2

    /**
     * 获取当前位置在Gravity中的方位
     * @param x 手势 X
     * @param y 手势 Y
     * @param rectF 仅在该区域移动
     */
    @JvmStatic
    fun getFloatingGravity(
        x: Float,
        y: Float,
        rectF: RectF
    ): Int {
        var gravity: Int
        val floatingScreenEdgeDistanceInfoCenterX = rectF.centerX()
        val floatingScreenEdgeDistanceInfoCenterY = rectF.centerY()

        // Distance to whichever vertical side is nearer; it turns negative when x lies outside the
        // rect, which is why the comparison below uses abs.
        val gravityDeltaX =
            if (x < floatingScreenEdgeDistanceInfoCenterX) {
                x - rectF.left
            } else {
                rectF.right - x
            }
        val gravityDeltaY =
            if (y < floatingScreenEdgeDistanceInfoCenterY) {
                y - rectF.top
            } else {
                rectF.bottom - y
            }

        // 距离相等时优先移动到左右侧
        if (abs(gravityDeltaX) <= abs(gravityDeltaY)) {
            if (x < floatingScreenEdgeDistanceInfoCenterX) {
                gravity = Gravity.LEFT       // 移动到左侧
            } else {
                gravity = Gravity.RIGHT      // 移动到右侧
            }
        } else {
            if (y < floatingScreenEdgeDistanceInfoCenterY) {
                gravity = Gravity.TOP        // 移动到上侧
            } else {
                gravity = Gravity.BOTTOM     // 移动到下侧
            }
        }
        return gravity
    }

    /**
     * 约束X轴坐标的可移动范围：
     * @param x 要约束的X轴
     * @param rectF 仅在该区域移动
     * @return 约束后的X轴
     */
    @JvmStatic
    fun toRestrictX(
        x: Float,
        rectF: RectF
    ): Float {
        // The lower bound is applied first, so for an inverted rect (left > right) the result is
        // always rectF.right.
        return x
            .coerceAtLeast(rectF.left)
            .coerceAtMost(rectF.right)
    }

    /**
     * 约束Y轴坐标的可移动范围：
     * @param y 要约束的Y轴
     * @param rectF 仅在该区域移动
     * @return 约束后的Y轴
     */
    @JvmStatic
    fun toRestrictY(
        y: Float,
        rectF: RectF
    ): Float {
        return y
            .coerceAtLeast(rectF.top)
            .coerceAtMost(rectF.bottom)
    }

    /**
     * 获取目标 Gravity 的位置
     * @param gravity 目标方位
     * @param x 当前 X
     * @param y 当前 Y
     * @param rectF 边距
     * @param block 返回目标坐标
     */
    @JvmStatic
    fun withDestinationLocation(
        gravity: Int,
        x: Float,
        y: Float,
        rectF: RectF,
        block: ((x: Float, y: Float) -> Unit)
    ) {
        // For a gravity outside the four cases these zeros are passed to block unchanged.
        var destinationX = 0f
        var destinationY = 0f
        when (gravity) {
            // 移动到左侧
            Gravity.LEFT -> {
                destinationX = rectF.left
                destinationY = y
            }
            // 移动到右侧
            Gravity.RIGHT -> {
                destinationX = rectF.right
                destinationY = y
            }
            // 移动到上方
            Gravity.TOP -> {
                destinationY = rectF.top
                destinationX = x
            }
            // 移动到下方
            Gravity.BOTTOM -> {
                destinationY = rectF.bottom
                destinationX = x
            }
        }
        // The callback runs synchronously, before this function returns.
        block.invoke(destinationX, destinationY)
    }

    /**
     * 获取距离目标 Gravity 的距离
     * @param gravity 目标方位
     * @param x 当前 X
     * @param y 当前 Y
     * @param rectF 边距
     */
    @JvmStatic
    fun getDistance(
        gravity: Int,
        x: Float,
        y: Float,
        rectF: RectF
    ): Float {
        // Positive while the point is inside the rect, negative once it is past the chosen side,
        // and 0 for any other gravity.
        var distance = 0f
        when (gravity) {
            // 移动到左侧
            Gravity.LEFT -> {
                distance = x - rectF.left
            }
            // 移动到右侧
            Gravity.RIGHT -> {
                distance = rectF.right - x
            }
            // 移动到上方
            Gravity.TOP -> {
                distance = y - rectF.top
            }
            // 移动到下方
            Gravity.BOTTOM -> {
                distance = rectF.bottom - y
            }
        }
        return distance
    }

    /**
     * 获取距离目标 Gravity 的距离
     * @param gravity 目标方位
     * @param innerBounds 内部区域
     * @param outerBounds 外部区域
     */
    @JvmStatic
    fun getDistance(
        gravity: Int,
        innerBounds: RectF,
        outerBounds: RectF
    ): Float {
        // Gap between the matching sides of the two rects; negative when innerBounds sticks out
        // past outerBounds on that side.
        var distance = 0f
        when (gravity) {
            // 移动到左侧
            Gravity.LEFT -> {
                distance = innerBounds.left - outerBounds.left
            }
            // 移动到右侧
            Gravity.RIGHT -> {
                distance = outerBounds.right - innerBounds.right
            }
            // 移动到上方
            Gravity.TOP -> {
                distance = innerBounds.top - outerBounds.top
            }
            // 移动到下方
            Gravity.BOTTOM -> {
                distance = outerBounds.bottom - innerBounds.bottom
            }
        }
        return distance
    }

    /**
     * 获取当前 Gravity 浮窗和背景布局的所占区域
     * @param gravity 目标方位
     * @param floatingX 浮窗 X
     * @param floatingY 浮窗 Y
     * @param floatingWidth 浮窗宽度
     * @param floatingHeight 浮窗高度
     * @param backgroundRadius 吸附背景半径
     * @param edgeDistanceRectF 边距
     * @param block 返回失效的布局区域（左、上、宽、高）
     */
    @JvmStatic
    fun withFloatingLocation(
        gravity: Int,
        floatingX: Float,
        floatingY: Float,
        floatingWidth: Int,
        floatingHeight: Int,
        backgroundRadius: Float,
        edgeDistanceRectF: RectF,
        block: ((left: Float, top: Float, width: Float, height: Float) -> Unit)
    ) {
        // 浮窗区域
        val invalidLeft: Float
        val invalidTop: Float
        val invalidWidth: Float
        val invalidHeight: Float
        // LEFT example with floatingX=40, floatingY=300, radius 20 and margins of 10: left 0, top
        // 300-20-10=270, width 40+20+10=70, height 10+40+10=60.
        when (gravity) {
            Gravity.LEFT -> {
                // LEFT and TOP regions start at 0 on their own axis, so the area from the screen
                // side up to the circle is included.
                invalidLeft = 0f
                invalidTop = floatingY - backgroundRadius - edgeDistanceRectF.top      // 增加吸附背景半径
                invalidWidth = floatingX + backgroundRadius + edgeDistanceRectF.right  // 增加吸附背景半径
                invalidHeight = edgeDistanceRectF.top + backgroundRadius * DOUBLE + edgeDistanceRectF.bottom  // 增加吸附背景直径
            }
            Gravity.TOP -> {
                invalidLeft = floatingX - backgroundRadius - edgeDistanceRectF.left    // 增加吸附背景半径
                invalidTop = 0f
                invalidWidth = edgeDistanceRectF.left + DOUBLE * backgroundRadius + edgeDistanceRectF.right  // 增加吸附背景直径
                invalidHeight = floatingY + backgroundRadius + edgeDistanceRectF.bottom  // 增加吸附背景半径
            }
            Gravity.RIGHT -> {
                invalidLeft = floatingX - backgroundRadius - edgeDistanceRectF.left     // 增加吸附背景半径
                invalidTop = floatingY - backgroundRadius - edgeDistanceRectF.top        // 增加吸附背景半径
                // left + width works out to exactly floatingWidth, so the RIGHT region always
                // reaches the far side; BOTTOM does the same with floatingHeight.
                invalidWidth = edgeDistanceRectF.left + floatingWidth - floatingX + backgroundRadius
                invalidHeight = edgeDistanceRectF.top + backgroundRadius * DOUBLE + edgeDistanceRectF.bottom   // 增加吸附背景直径
            }
            Gravity.BOTTOM -> {
                invalidLeft = floatingX - backgroundRadius - edgeDistanceRectF.left    // 增加吸附背景半径
                invalidTop = floatingY - backgroundRadius - edgeDistanceRectF.top      // 增加吸附背景半径
                invalidWidth = edgeDistanceRectF.left + DOUBLE * backgroundRadius + edgeDistanceRectF.right    // 增加吸附背景直径
                invalidHeight = edgeDistanceRectF.top + floatingHeight - floatingY + backgroundRadius
            }
            else -> {
                // Any other gravity gives an empty rectangle at the origin.
                invalidLeft = 0f
                invalidTop = 0f
                invalidWidth = 0f
                invalidHeight = 0f
            }
        }
        block(invalidLeft, invalidTop, invalidWidth, invalidHeight)
    }

    /**
     * 通过粘性系数构建逐渐依附的路径
     * @param gravity 当前 gravity
     * @param centerX 吸附中心 X
     * @param centerY 吸附中心 Y
     * @param backgroundRadius 吸附半径
     * @param floatingWidth 宽度
     * @param floatingHeight 高度
     * @param factor 当前的粘性系数
     */
    @JvmStatic
    fun Path.buildStickyPath(
        gravity: Int,
        centerX: Float,
        centerY: Float,
        backgroundRadius: Float,
        floatingWidth: Int,
        floatingHeight: Int,
        factor: Float
    ) {
        // (x0, y0)、(x1, y1) 为圆上的两个源点，(x2, y2)、(x3, y3) 为贴边的两个点
        var x0 = 0f
        var y0 = 0f
        var x1 = 0f
        var y1 = 0f
        var x2 = 0f
        var y2 = 0f
        var x3 = 0f
        var y3 = 0f
        // The two source points are opposite ends of the circle's diameter parallel to the target
        // side; the two side points lie on that side (x=0, y=0, floatingWidth or floatingHeight)
        // and are (1 - factor) * radius either side of the centre line.
        when (gravity) {
            // 移动到左侧
            Gravity.LEFT -> {
                x0 = centerX
                y0 = centerY - backgroundRadius
                x1 = centerX
                y1 = centerY + backgroundRadius

                x2 = 0f
                // factor 0 makes the neck as wide as the circle at the side; factor 1 collapses
                // both side points onto one point.
                y2 = centerY - (1 - factor) * backgroundRadius
                x3 = 0f
                y3 = centerY + (1 - factor) * backgroundRadius
            }
            // 移动到上方
            Gravity.TOP -> {
                x0 = centerX + backgroundRadius
                y0 = centerY
                x1 = centerX - backgroundRadius
                y1 = centerY

                x2 = centerX + (1 - factor) * backgroundRadius
                y2 = 0f
                x3 = centerX - (1 - factor) * backgroundRadius
                y3 = 0f
            }
            // 移动到右侧
            Gravity.RIGHT -> {
                x0 = centerX
                y0 = centerY + backgroundRadius
                x1 = centerX
                y1 = centerY - backgroundRadius

                x2 = floatingWidth.toFloat()
                y2 = centerY + (1 - factor) * backgroundRadius
                x3 = floatingWidth.toFloat()
                y3 = centerY - (1 - factor) * backgroundRadius
            }
            // 移动到下方
            Gravity.BOTTOM -> {
                x0 = centerX - backgroundRadius
                y0 = centerY
                x1 = centerX + backgroundRadius
                y1 = centerY

                x2 = centerX - (1 - factor) * backgroundRadius
                y2 = floatingHeight.toFloat()
                x3 = centerX + (1 - factor) * backgroundRadius
                y3 = floatingHeight.toFloat()
            }
        }
        // 四个点的中心，作为贝塞尔控制点的参考
        val ox = ((x0 + x1 + x2 + x3) * HALF) * HALF
        val oy = ((y0 + y1 + y2 + y3) * HALF) * HALF
        // 贝塞尔控制点
        var y2x = 0f
        var y2y = 0f
        var y4x = 0f
        var y4y = 0f
        // 源点的中心点
        val sx = (x0 + x1) * HALF
        val sy = (y0 + y1) * HALF
        // For LEFT with centre (50,100), radius 20, factor 0.5: points (50,80), (50,120), (0,90),
        // (0,110); oy=100, so the controls are (25,107.5) and (25,92.5), pulled halfway from the
        // side midpoints toward the centre, which curves the neck inward.
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
            y2x = (x1 + x3) * HALF
            y2y = oy + ((y1 + y3) * HALF - oy) * (1 - factor)
            y4x = (x0 + x2) * HALF
            y4y = oy + ((y0 + y2) * HALF - oy) * (1 - factor)
        } else {
            y2x = ox + ((x1 + x3) * HALF - ox) * (1 - factor)
            y2y = (y1 + y3) * HALF
            y4x = ox + ((x0 + x2) * HALF - ox) * (1 - factor)
            y4y = (y0 + y2) * HALF
        }
        this.apply {
            // Clears any earlier contours so the same Path can be rebuilt every frame.
            reset()
            moveTo(x0, y0)
            lineTo(x1, y1)
            // The curves run x1 to x3 and x2 back to x0, so the order of assignments in each
            // branch decides which side each curve bends on.
            quadTo(y2x, y2y, x3, y3)
            lineTo(x2, y2)
            quadTo(y4x, y4y, x0, y0)
            // The midpoint of the two source points equals (centerX, centerY) for every listed
            // gravity, so the full circle is drawn over the neck.
            addCircle(sx, sy, backgroundRadius, Path.Direction.CW)
            close()
        }
    }
}
