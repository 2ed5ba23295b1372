/*
 * Draws a row of overlapping circular avatars, and a chat-bubble icon that fades in and out above
 * one of them. Setters store geometry or bitmaps, recompute the minimum size and request a layout
 * or redraw. onDraw places each slot from padding, radius, overlap and scale, and uses the default
 * drawable for any slot without its own. The bubble runs on timing state: showBubbleText picks a
 * random index among the registered keys, and each onDraw asks
 * calculateAnimationValueAndInvalidate for a factor that also schedules the next frame. When the
 * factor leaves 0..1, onDraw ends the bubble; end and cancel notifications clear the listener
 * list, so listeners must be registered again for each show.
 */
package com.tencent.bbg.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.util.SparseArray
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.annotation.MainThread

import com.tencent.bbg.R
import com.tencent.bbg.base.framework.widget.BbgView
import com.tencent.bbg.drawable.BbgBorderDrawable
import com.tencent.bbg.drawable.BbgBorderDrawableFactory
import com.tencent.bbg.utils.resource.ResourceHelper

import kotlin.random.Random

class MultiHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BbgView(context, attrs, defStyleAttr) {

    private var imageResourceDefault: BbgBorderDrawable? = null
    /**
     * Indexes passed to setImageResource or updateImageResourceKey, in insertion order.
     * showBubbleText picks the bubble's avatar only from these keys, so a slot drawn only with the
     * default drawable gets no bubble unless its key was added.
     */
    private val imageResourceKeys: MutableSet<Int> = linkedSetOf()
    /**
     * A null entry, stored for a null bitmap, makes onDraw fall back to imageResourceDefault.
     * Entries at or above imageResourceTotalCount are kept but never drawn.
     */
    private val imageResourceMap = SparseArray<BbgBorderDrawable>()
    private var imageResourceTotalCount = 0

    private var imageOverlap = 0f
    private var imageRadius = 0f
    private var imageScale = SCALE_DEFAULT

    private var bubbleAnimDelayMs = DELAY_NONE
    private var bubbleAnimDurationMs = 0L
    /**
     * Stays TIME_MS_NONE until the first onDraw after showBubbleText stamps it, so the delay
     * counts from the first frame rather than from the call.
     */
    private var bubbleAnimStartTimeMs = 0L
    /**
     * INDEX_INVALID when no bubble is active; any larger value also makes showBubbleText return
     * early.
     */
    private var bubbleIndex = INDEX_INVALID
    /**
     * Unscaled shift of the bubble's left edge right of the avatar center and of its bottom edge
     * above the center; multiplied by imageScale when drawn.
     */
    private val bubbleOffset = PointF(0f, 0f)
    private val bubbleAnimInterpolator = DecelerateInterpolator()
    private var bubbleShowDurationMs = 0L
    private val bubbleAnimationListeners = mutableListOf<Animator.AnimatorListener>()
    private val bubbleDrawable: Drawable? by lazy { ResourceHelper.getDrawable(R.drawable.ic_chat_bubble) }
    private var bubbleSize = Size(0, 0)

    private val bubbleRect = Rect()
    private val random: Random = Random.Default

    /**
     * imageResourceTotalCount is still 0 here, so the geometry setters leave the minimum size at
     * zero; setBubbleSize gives the bubble its bounds before any draw.
     */
    init {
        setImageOverlay(ResourceHelper.getDimension(R.dimen.d04))
        setImageRadius(ResourceHelper.getDimension(R.dimen.d10))
        setBubbleOffset(ResourceHelper.getDimension(R.dimen.d02), ResourceHelper.getDimension(R.dimen.d04))
        ResourceHelper.getDimensionPixelSize(R.dimen.d12).let { setBubbleSize(it, it) }
    }

    /**
     * 设定头像重叠的像素距离
     */
    fun setImageOverlay(pixels: Float) {
        // Only a changed value recomputes the minimum size and asks for layout and redraw.
        if (pixels != imageOverlap) {
            imageOverlap = pixels
            updateLayoutSize()
            forceLayout()
            postInvalidate()
        }
    }

    /**
     * 设定头像的像素半径
     */
    fun setImageRadius(pixels: Float) {
        if (pixels != imageRadius) {
            imageRadius = pixels
            updateLayoutSize()
            forceLayout()
            postInvalidate()
        }
    }

    /**
     * Scale multiplies radius, overlap, bubble offset and bubble size; bubbleRect caches the
     * scaled bubble size, so it is rebuilt here.
     */
    fun setImageScale(scale: Float) {
        if (scale != imageScale) {
            imageScale = scale
            updateBubbleBounds()
            updateLayoutSize()
            forceLayout()
            postInvalidate()
        }
    }

    /**
     * One drawable shared by every slot without its own image; null leaves those slots blank.
     */
    fun setDefaultResource(bitmap: Bitmap?) {
        imageResourceDefault = bitmap?.let { createOvalBorderDrawable(it) }
        postInvalidate()
    }

    /**
     * Neither clear method requests a redraw, so the change appears on the next draw.
     */
    fun clearAllImageResources() {
        imageResourceMap.clear()
        imageResourceKeys.clear()
    }

    fun clearImageResource(index: Int) {
        imageResourceKeys.remove(index)
        imageResourceMap.remove(index)
    }

    /**
     * The index becomes eligible for the bubble even when the bitmap is null.
     */
    fun setImageResource(index: Int, bitmap: Bitmap?) {
        updateImageResourceKey(index)
        if (bitmap == null) {
            imageResourceMap.put(index, null)
        } else {
            imageResourceMap.put(index, createOvalBorderDrawable(bitmap))
        }
        postInvalidate()
    }

    fun updateImageResourceKey(index: Int) {
        imageResourceKeys.add(index)
    }

    @MainThread
    fun setImageCount(totalCount: Int) {
        // A new count drops every image and key and ends any active bubble, which notifies end
        // listeners; the same count keeps everything.
        if (totalCount != imageResourceTotalCount) {
            clearAllImageResources()
            hideBubbleText()
            imageResourceTotalCount = totalCount
            updateLayoutSize()
            forceLayout()
            postInvalidate()
        }
    }

    fun setBubbleOffset(x: Float, y: Float) {
        bubbleOffset.set(x, y)
        postInvalidate()
    }

    fun setBubbleSize(width: Int, height: Int) {
        bubbleSize = Size(width, height)
        updateBubbleBounds()
        postInvalidate()
    }

    /**
     * Default show time falls in [1000, 3000) ms and delay in [0, 1000) ms. With no keys set,
     * listeners get onAnimationCancel and are dropped. Otherwise the timing is stored, the start
     * time reset for the next frame to stamp, and listeners get onAnimationStart.
     */
    @MainThread
    fun showBubbleText(
        animDurationMs: Long = DEFAULT_ANIM_DURATION_MS,
        showDurationMs: Long = randomDurationMs(),
        animDelayMs: Long = randomDelayMs()
    ) {
        if (bubbleIndex > INDEX_INVALID) return

        bubbleIndex = imageResourceKeys.randomOrNull(random) ?: INDEX_INVALID
        if (bubbleIndex <= INDEX_INVALID) return notifyBubbleAnimationCancel()

        bubbleAnimDurationMs = animDurationMs
        bubbleAnimDelayMs = animDelayMs
        bubbleShowDurationMs = showDurationMs
        bubbleAnimStartTimeMs = TIME_MS_NONE

        notifyBubbleAnimationStart()
        postInvalidate()
    }

    @MainThread
    fun hideBubbleText() {
        // Only an active bubble ends; listeners get onAnimationEnd and are then dropped.
        if (bubbleIndex > INDEX_INVALID) {
            bubbleIndex = INDEX_INVALID
            notifyBubbleAnimationEnd()
            postInvalidate()
        }
    }

    @MainThread
    fun registerBubbleAnimationListener(listener: Animator.AnimatorListener) {
        // Duplicates are ignored, so each listener hears an event once.
        if (!bubbleAnimationListeners.contains(listener)) {
            bubbleAnimationListeners.add(listener)
        }
    }

    @MainThread
    fun unregisterBubbleAnimationListener(listener: Animator.AnimatorListener) {
        bubbleAnimationListeners.remove(listener)
    }

    private fun randomDurationMs(from: Long = RANDOM_DURATION_FROM, until: Long = RANDOM_DURATION_UNTIL): Long {
        // Kotlin's nextLong is half-open: until is excluded, and until not greater than from
        // throws.
        return random.nextLong(from, until)
    }

    private fun randomIndex(from: Int = 0, until: Int = imageResourceTotalCount): Int {
        return if (until == from) {
            from
        } else if (until > from) {
            random.nextInt(from, until)
        } else {
            INDEX_INVALID
        }
    }

    private fun randomDelayMs(from: Long = RANDOM_DELAY_FROM, until: Long = RANDOM_DELAY_UNTIL): Long {
        return random.nextLong(from, until)
    }

    /**
     * Phases: delay (0), fade in (0..1), show (1), fade out (1..0); returns FACTOR_NONE when finished or inactive.
     */
    @MainThread
    private fun calculateAnimationValueAndInvalidate(): Float {
        if (bubbleIndex <= INDEX_INVALID) {
            return FACTOR_NONE
        }
        // A zero or negative duration returns FACTOR_NONE, so onDraw ends the bubble on its first
        // frame.
        if (bubbleAnimDurationMs <= 0L) {
            return FACTOR_NONE
        }
        val currentTimeMs = AnimationUtils.currentAnimationTimeMillis()
        if (bubbleAnimStartTimeMs == TIME_MS_NONE) {
            bubbleAnimStartTimeMs = currentTimeMs
        }
        val delayMs = bubbleAnimDelayMs
        val startTimeMs = bubbleAnimStartTimeMs
        val durationMs = bubbleAnimDurationMs
        val showDurationMs = bubbleShowDurationMs
        // Example with delay 500, duration 350, show 2000: at 200 ms it returns 0 and redraws
        // after 300 ms; at 675 ms, 175 ms into the fade-in, 0.5; at 1000 ms it returns 1 and
        // redraws after 1850 ms; at 3025 ms, 0.5 again; after 3200 ms, FACTOR_NONE.
        var animationTimeMs = currentTimeMs - startTimeMs
        // During the delay and the steady show a single delayed redraw wakes the view at the phase
        // boundary; only the fade phases redraw every frame.
        if (animationTimeMs <= delayMs) {
            postInvalidateDelayed(delayMs - animationTimeMs)
            return FACTOR_MIN
        }
        animationTimeMs -= delayMs
        if (animationTimeMs <= durationMs) {
            postInvalidate()
            return animationTimeMs.toFloat() / durationMs
        }
        animationTimeMs -= durationMs
        if (animationTimeMs <= showDurationMs) {
            postInvalidateDelayed(showDurationMs - animationTimeMs)
            return FACTOR_MAX
        }
        animationTimeMs -= showDurationMs
        if (animationTimeMs <= durationMs) {
            postInvalidate()
            return FACTOR_MAX - animationTimeMs.toFloat() / durationMs
        }
        return FACTOR_NONE
    }

    private fun updateBubbleBounds() {
        // Origin stays at 0,0; onDraw moves the bubble with a canvas translation.
        bubbleRect.set(0, 0, (bubbleSize.width * imageScale).toInt(), (bubbleSize.height * imageScale).toInt())
        bubbleDrawable?.bounds = bubbleRect
    }

    /**
     * Minimum size includes padding, so it is recomputed here.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateLayoutSize()
    }

    private fun updateLayoutSize() {
        if (imageResourceTotalCount <= 0) {
            minimumWidth = 0
            minimumHeight = 0
            return
        }
        val scaledImageRadius = imageRadius * imageScale
        val scaledImageOverlap = imageOverlap * imageScale
        val scaledImageSize = scaledImageRadius + scaledImageRadius
        // Each extra avatar adds its diameter minus the overlap. Example: radius 10, overlap 4,
        // scale 1, count 3 gives 20 * 3 - 4 * 2 = 52 plus padding; height 20 plus padding.
        minimumWidth = paddingLeft + (scaledImageSize * imageResourceTotalCount - scaledImageOverlap * (imageResourceTotalCount - 1)).toInt() + paddingRight
        minimumHeight = paddingTop + scaledImageSize.toInt() + paddingBottom
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With AT_MOST and more room than the content needs, measure exactly at the minimum so the
        // view wraps its avatars; any other spec goes to super unchanged.
        val finalWidthMeasureSpec =
            if (widthMode == MeasureSpec.AT_MOST && minimumWidth > 0 && widthSize > minimumWidth) {
                MeasureSpec.makeMeasureSpec(minimumWidth, MeasureSpec.EXACTLY)
            } else {
                widthMeasureSpec
            }

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val finalHeightMeasureSpec =
            if (heightMode == MeasureSpec.AT_MOST && minimumHeight > 0 && heightSize > minimumHeight) {
                MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }

        super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scaledImageRadius = imageRadius * imageScale
        val scaledImageOverlap = imageOverlap * imageScale
        val scaledImageSize = scaledImageRadius + scaledImageRadius
        val imageXLeftBound = paddingLeft + scaledImageRadius
        val animationValue = calculateAnimationValueAndInvalidate()
        // Avatars are centered vertically; horizontally they start at paddingLeft with no
        // centering.
        val imageYCenter = height * (SCALE_DEFAULT * HALF)
        // True for the delay phase too, where the bubble is drawn with alpha 0; FACTOR_NONE (-1)
        // falls outside.
        val shouldDrawBubble = animationValue in FACTOR_MIN..FACTOR_MAX
        for (imageIndex in 0 until imageResourceTotalCount) {
            (imageResourceMap[imageIndex] ?: imageResourceDefault)?.also {
                // Centers step by diameter minus overlap: radius 10, overlap 4 put them at
                // paddingLeft + 10, + 26, + 42.
                val imageXCenter = imageXLeftBound + (scaledImageSize - scaledImageOverlap) * imageIndex
                // The drawable spans the whole view while setBitmapBounds places the circle; the
                // shared default drawable gets new bitmap bounds before each draw.
                it.setBounds(0, 0, width, height)
                it.setBitmapBounds(
                    left = imageXCenter - scaledImageRadius,
                    top = imageYCenter - scaledImageRadius,
                    right = imageXCenter + scaledImageRadius,
                    bottom = imageYCenter + scaledImageRadius,
                )
                it.draw(canvas)
            }
        }
        if (shouldDrawBubble && bubbleDrawable != null) {
            // The bubble's left edge sits at the avatar center plus the x offset and its bottom at
            // the center minus the y offset.
            val bubbleXCenter = imageXLeftBound + (scaledImageSize - scaledImageOverlap) * bubbleIndex
            // The factor is eased before becoming alpha: 0.5 becomes 1 - 0.5² = 0.75, alpha 191.
            val bubbleInterpolatedValue = bubbleAnimInterpolator.getInterpolation(animationValue)
            canvas.save()
            canvas.translate(
                bubbleXCenter + bubbleOffset.x * imageScale,
                imageYCenter - bubbleOffset.y * imageScale - bubbleRect.height()
            )
            bubbleDrawable?.also {
                it.alpha = (ALPHA_MAX * bubbleInterpolatedValue).toInt()
                it.draw(canvas)
            }
            canvas.restore()
        } else if (bubbleIndex > INDEX_INVALID) {
            bubbleIndex = INDEX_INVALID
            notifyBubbleAnimationEnd()
        }
    }

    /**
     * Detaching ends any active bubble, so listeners still hear onAnimationEnd.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideBubbleText()
    }

    private fun notifyBubbleAnimationStart() {
        // Iterates a copy, so a callback may register or unregister listeners; start keeps the
        // list.
        bubbleAnimationListeners.toList().forEach { it.onAnimationStart(null) }
    }

    private fun notifyBubbleAnimationEnd() {
        val listeners = bubbleAnimationListeners.toList()
        // Clearing before the callbacks lets a listener register again inside onAnimationEnd for
        // the next show.
        bubbleAnimationListeners.clear()
        listeners.forEach { it.onAnimationEnd(null) }
    }

    private fun notifyBubbleAnimationCancel() {
        val listeners = bubbleAnimationListeners.toList()
        bubbleAnimationListeners.clear()
        listeners.forEach { it.onAnimationCancel(null) }
    }

    private fun createOvalBorderDrawable(bitmap: Bitmap? = null): BbgBorderDrawable {
        // Every avatar is wrapped by the factory with one white stroke of width d01.
        return BbgBorderDrawableFactory.createOvalBorderDrawable(
            bitmap,
            listOf(
                BbgBorderDrawable.Border(
                    strokeWidth = ResourceHelper.getDimension(R.dimen.d01),
                    strokeColor = Color.WHITE
                )
            )
        )
    }

    companion object {
        private const val TAG = "MultiHeaderView"

        private const val ALPHA_MAX = 0xFF
        private const val DEFAULT_ANIM_DURATION_MS = 350L
        private const val DELAY_NONE = 0L
        private const val FACTOR_MAX = 1f
        private const val FACTOR_MIN = 0f
        /**
         * Marks an inactive or finished bubble; it lies outside FACTOR_MIN..FACTOR_MAX, which
         * onDraw's range test relies on.
         */
        private const val FACTOR_NONE = -1f
        private const val HALF = 0.5f
        private const val INDEX_INVALID = -1
        private const val RANDOM_DELAY_FROM = 0L
        private const val RANDOM_DELAY_UNTIL = 1000L
        private const val RANDOM_DURATION_FROM = 1000L
        private const val RANDOM_DURATION_UNTIL = 3000L
        private const val SCALE_DEFAULT = 1.0f
        private const val TIME_MS_NONE = -1L
    }

}
