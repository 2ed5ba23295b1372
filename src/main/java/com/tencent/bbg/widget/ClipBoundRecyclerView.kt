/*
 * Clips all of the recycler view's drawing to a rounded rectangle, inset by configurable offsets
 * and with per-corner radii. The clip path is cached. Changing the radii, the offsets or the view
 * size clears isPathBuilt, and the next draw rebuilds the path.
 */
package com.tencent.bbg.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.tencent.bbg.base.framework.widget.BbgRecyclerView
import kotlin.jvm.JvmOverloads

/**
 * BbgRecyclerView-for 裁切圆角.
 */
open class ClipBoundRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BbgRecyclerView(context, attrs) {

    companion object {
        private const val TAG = "ClippedRecyclerView"
        private const val RADIUS_ARRAY_START = 0
        /**
         * Path.addRoundRect takes eight values, an x and a y radius per corner, ordered top-left,
         * top-right, bottom-right, bottom-left.
         */
        private const val RADIUS_ARRAY_LENGTH = 8
    }

    // 裁剪的偏移量
    private val offsetRectF = RectF().apply { this.setEmpty() }

    // 圆角半径
    private val radiusArray = FloatArray(RADIUS_ARRAY_LENGTH)

    private val clipPath = Path()

    // 是否已经build path。
    private var isPathBuilt: Boolean = false

    init {
        // With willNotDraw set and no background, a ViewGroup can skip draw() and call
        // dispatchDraw directly, which would bypass the clip applied in draw().
        setWillNotDraw(false)
    }

    /**
     * 设置裁剪path的圆角大小。
     */
    fun setClipRadius(
        leftTop: Float = 0f, rightTop: Float = 0f,
        rightBottom: Float = 0f, leftBottom: Float = 0f
    ) {
        // Each corner writes the same value to its x and y radius, so every corner is circular
        // rather than elliptical.
        val startIndex = RADIUS_ARRAY_START
        radiusArray[startIndex] = leftTop
        radiusArray[startIndex + 1] = leftTop

        radiusArray[startIndex + 2] = rightTop
        radiusArray[startIndex + 3] = rightTop

        radiusArray[startIndex + 4] = rightBottom
        radiusArray[startIndex + 5] = rightBottom

        radiusArray[startIndex + 6] = leftBottom
        radiusArray[startIndex + 7] = leftBottom

        isPathBuilt = false // 圆角变了，Path需要重新构建。
    }

    /**
     * 设置Path偏移量。
     */
    fun setClipOffset(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
        offsetRectF.set(left, top, right, bottom)
        isPathBuilt = false // 偏移量变了，Path需要重新构建。
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        isPathBuilt = false // 尺寸变了，Path需要重新构建。
    }

    private fun buildPathIfNeed(): Path {
        if (isPathBuilt) {
            return clipPath
        }
        clipPath.reset()
        // Right and bottom offsets are measured inward from the view's far edges. For example, a
        // 300×200 view with offsets (10, 0, 10, 20) clips to the rect from 10,0 to 290,180.
        clipPath.addRoundRect(
            offsetRectF.left, offsetRectF.top,
            width - offsetRectF.right, height - offsetRectF.bottom,
            radiusArray, Path.Direction.CW
        )
        clipPath.close()
        isPathBuilt = true
        return clipPath
    }

    override fun draw(canvas: Canvas) {
        val clipPath = buildPathIfNeed()
        canvas.save()
        // The clip wraps super.draw, so the background, children and item decorations all stay
        // inside the path. restore then removes the clip for later drawing.
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restore()
    }
}
