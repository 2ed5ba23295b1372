/*
 * Draws a full-size background that cross-fades between the drawable of the current pager page and
 * the next one as a ViewPager2 scrolls. onPageChangeCallback, once registered on a pager, drives
 * the state: it updates currentPosition, currentOffset and the two cached drawables, and asks the
 * bound DrawableAdapter to load missing drawables at a reduced target size. When the adapter
 * finishes loading, it calls notifyDrawableChanged or notifyDataSetChanged, which refresh the
 * cached drawables and post a redraw. draw() paints the next drawable with an alpha that grows
 * with the offset, then the current drawable over it with the complementary alpha.
 */
package com.tencent.bbg.ui_component.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.viewpager2.widget.ViewPager2
import com.tencent.bbg.utils.common.DeviceUtils
import kotlin.math.roundToInt

class DrawableIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Keeps the indicator it is bound to so notify calls reach it; subclasses that override the
     * bind hooks must call super, or notifications are lost or still delivered after unbinding.
     */
    abstract class DrawableAdapter {

        companion object {
            const val POSITION_INVALID = -1
            /**
             * Passed to loadDrawableIfNeed when an adapter is set; onDrawableChanged treats it as
             * a change to both the current and the next drawable.
             */
            const val POSITION_PLACEHOLDER = -2
        }

        private var drawableIndicator: DrawableIndicator? = null

        @CallSuper
        open fun onBindView(view: DrawableIndicator) {
            drawableIndicator = view
        }

        @CallSuper
        open fun onUnbindView() {
            drawableIndicator = null
        }

        /**
         * Does nothing while no indicator is bound.
         */
        fun notifyDrawableChanged(position: Int) {
            drawableIndicator?.onDrawableChanged(position)
        }

        fun notifyDataSetChanged() {
            drawableIndicator?.onDataSetChanged()
        }

        /**
         * The indicator always passes the size from getTargetSize and an empty insetRect, and
         * ignores the Boolean result.
         */
        abstract fun loadDrawableIfNeed(
            position: Int,
            width: Int,
            height: Int,
            insetRect: Rect,
            force: Boolean = false
        ): Boolean

        /**
         * A null result from onPageScrolled's lookups makes the indicator request a load for that
         * position.
         */
        abstract fun getDrawableOrDefault(position: Int): Drawable?
    }

    companion object {
        private const val TAG = "DrawableIndicator"
        private const val NEXT_POSITION = 1
        private const val EXTRA_OVERLAY = 0
        private const val MAX_ALPHA = 0xff
        private const val DEFAULT_RATIO = 1.0f
        private const val DEFAULT_SCALE = 32.0f
        private const val MIN_HEIGHT = 16.0f
        private const val MIN_OFFSET = 0.0f
        private const val MAX_OFFSET = 1.0f
        private const val BLUR_RADIUS = 10
    }

    private var drawableAdapter: DrawableAdapter? = null
    private var currentDrawable: Drawable? = null
    private var nextDrawable: Drawable? = null
    private var currentPosition = 0
    /**
     * Last positionOffset from the pager, in [0, 1); a nonzero value means the next drawable is
     * part of the fade.
     */
    private var currentOffset = 0.0f

    private val offscreenLimit = 1
    private val blurRadius = BLUR_RADIUS
    private val scale = DEFAULT_SCALE
    private val drawBounds = Rect()
    private val emptyRect = Rect().apply { setEmpty() }

    /**
     * Pixels by which drawBounds extends past each edge of the view; 0 keeps drawing inside the
     * view.
     */
    private var extraOverlay = 0

    val onPageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        // Tracked so onPageSelected can leave state alone while a drag or settle is in progress.
        private var scrollState: Int = ViewPager2.SCROLL_STATE_IDLE

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            scrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val (targetWidth, targetHeight) = getTargetSize()
            // Refetches on a page change or after an earlier null lookup; clearing nextDrawable
            // makes the check below refetch for the new position.
            if (currentPosition != position || currentDrawable == null) {
                currentDrawable = drawableAdapter?.getDrawableOrDefault(position)
                if (currentDrawable == null) {
                    drawableAdapter?.loadDrawableIfNeed(position, targetWidth, targetHeight, emptyRect)
                }
                nextDrawable = null
            }
            // currentOffset still holds the previous frame's value here, so while a swipe is under
            // way the next drawable is looked up again each frame and appears once its load
            // finishes.
            if (currentOffset != MIN_OFFSET || nextDrawable == null) {
                nextDrawable = drawableAdapter?.getDrawableOrDefault(position + 1)
                if (nextDrawable == null) {
                    drawableAdapter?.loadDrawableIfNeed(position + 1, targetWidth, targetHeight, emptyRect)
                }
            }
            currentPosition = position
            currentOffset = positionOffset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Preloading runs even during a scroll so neighbours are requested early.
            preloadDrawables(position)
            // During a swipe, onPageScrolled already keeps the state current; only a selection
            // made while idle resets the fade here.
            if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return
            }
            if (currentPosition != position || currentDrawable == null) {
                currentDrawable = drawableAdapter?.getDrawableOrDefault(position)
            }
            currentPosition = position
            currentOffset = MIN_OFFSET
            nextDrawable = null
            invalidate()
        }
    }

    @MainThread
    fun setDrawableAdapter(adapter: DrawableAdapter?) {
        // Unbinds the old adapter first so its later notifications no longer reach this view.
        drawableAdapter?.onUnbindView()
        if (adapter != null) {
            adapter.onBindView(this)
            // Asks the new adapter to prepare its placeholder drawable at the current target size.
            getTargetSize().let { (width, height ) ->
                adapter.loadDrawableIfNeed(DrawableAdapter.POSITION_PLACEHOLDER, width, height, emptyRect)
            }
        }
        drawableAdapter = adapter
        currentDrawable = adapter?.getDrawableOrDefault(currentPosition)
        nextDrawable = if (currentOffset != MIN_OFFSET) adapter?.getDrawableOrDefault(currentPosition + 1) else null
        invalidate()
    }

    fun onDrawableChanged(position: Int) {
        var postInvalidate = false
        // A placeholder change can affect any position showing the default, so it refreshes the
        // current drawable.
        if (position == currentPosition || position == DrawableAdapter.POSITION_PLACEHOLDER) {
            currentDrawable = drawableAdapter?.getDrawableOrDefault(currentPosition)
            postInvalidate = true
        }
        if (currentOffset != MIN_OFFSET && (position == currentPosition + 1 || position == DrawableAdapter.POSITION_PLACEHOLDER)) {
            nextDrawable = drawableAdapter?.getDrawableOrDefault(currentPosition + 1)
            postInvalidate = true
        }
        if (postInvalidate) {
            // postInvalidate is used because adapters may notify from a background thread.
            postInvalidate()
        }
    }

    fun onDataSetChanged() {
        preloadDrawables(currentPosition)
        currentDrawable = drawableAdapter?.getDrawableOrDefault(currentPosition)
        if (currentOffset != MIN_OFFSET) {
            nextDrawable = drawableAdapter?.getDrawableOrDefault(currentPosition + 1)
        }
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        drawBounds.left = -extraOverlay
        drawBounds.top = -extraOverlay
        drawBounds.right = width + extraOverlay
        drawBounds.bottom = height + extraOverlay

        nextDrawable?.apply {
            // Example: an offset of 0.3 gives the next drawable an alpha of 76 and the current
            // drawable 178, so the two sum to about full opacity.
            alpha = (MAX_ALPHA * currentOffset).toInt()
            bounds = drawBounds
            draw(canvas)
        }

        currentDrawable?.apply {
            // With no next drawable, the current one is drawn fully opaque so a missing neighbour
            // does not fade the page out.
            alpha = if (nextDrawable != null) {
                (MAX_ALPHA * (1.0f - currentOffset)).toInt()
            } else {
                MAX_ALPHA
            }
            bounds = drawBounds
            draw(canvas)
        }

        // Called last so any content drawn by the view itself sits above both drawables.
        super.draw(canvas)
    }

    private fun preloadDrawables(position: Int) {
        val (targetWidth, targetHeight) = getTargetSize()
        drawableAdapter?.loadDrawableIfNeed(position, targetWidth, targetHeight, emptyRect)
        // With offscreenLimit 1, positions p-1 and p+1 are also requested; they are not
        // range-checked here, so the adapter must handle negative or past-the-end positions.
        for (i in 0 until offscreenLimit) {
            drawableAdapter?.loadDrawableIfNeed(position - (i + 1), targetWidth, targetHeight, emptyRect)
            drawableAdapter?.loadDrawableIfNeed(position + (i + 1), targetWidth, targetHeight, emptyRect)
        }
    }

    /**
     * Example: for a 1080x540 view, ratio 2.0 and 540/32 = 16.875 give a size of 34x17. For a zero
     * height, the ratio becomes 1 and the height is floored at 16, giving 16x16.
     */
    private fun getTargetSize(): Size {
        val maxWidth = getTargetWidth()
        val maxHeight = getTargetHeight()
        val ratio = if (maxHeight > 0) {
            maxWidth.toFloat() / maxHeight
        } else {
            DEFAULT_RATIO
        }
        val targetHeight = (maxHeight / scale).coerceAtLeast(MIN_HEIGHT)
        val targetWidth = (ratio * targetHeight).roundToInt()
        return Size(targetWidth, targetHeight.roundToInt())
    }

    /**
     * Falls back from the laid-out width to the measured width, then the minimum width, then the
     * window screen width, so a size is available before layout.
     */
    private fun getTargetWidth(): Int {
        val sourceWidth = width
        if (sourceWidth != 0) {
            return sourceWidth
        }
        val viewWidth = measuredWidth
        if (viewWidth != 0) {
            return viewWidth
        }
        val minWidth = minimumWidth
        if (minWidth != 0) {
            return minWidth
        }
        return DeviceUtils.getWindowScreenSize(context).width
    }

    private fun getTargetHeight(): Int {
        val sourceHeight = height
        if (sourceHeight != 0) {
            return sourceHeight
        }
        val viewHeight = measuredHeight
        if (viewHeight != 0) {
            return viewHeight
        }
        val minHeight = minimumHeight
        if (minHeight != 0) {
            return minHeight
        }
        // No screen fallback for height; getTargetSize handles 0 through DEFAULT_RATIO and
        // MIN_HEIGHT.
        return 0
    }
}
