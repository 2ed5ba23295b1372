/*
 * Draws a bitmap filled into a subclass-defined shape, then stacks borders around it. Each border
 * is either a fixed stroke or, while the inherited animation runs, a ripple whose width and alpha
 * follow interpolators of the animation value. The bitmap and its bounds both feed updateIfNeed,
 * which fits the bitmap shader into the bounds whenever either changes. At draw time the animation
 * value is advanced first, then the bitmap shape is drawn, then each border in the order added, so
 * later borders paint on top. The drawable's alpha and color filter apply to both the bitmap and
 * the borders.
 */
package com.tencent.bbg.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.view.animation.Interpolator
import androidx.annotation.FloatRange
import java.util.concurrent.CopyOnWriteArrayList

abstract class BbgBorderDrawable : BbgAnimationDrawable() {

    /**
     * The ripple fields are used only while animating, and the stroke fields only when idle. A
     * strokeWidth of -1 or less fills the shape instead of stroking it.
     */
    data class Border(
            val strokeWidth: Float,
            val strokeColor: Int,
            val rippleWidth: Float = 0F,
            val rippleSizeInterpolator: Interpolator = DefaultInterpolator(),
            val rippleColor: Int = Color.TRANSPARENT,
            val rippleAlphaInterpolator: Interpolator = DefaultInterpolator()
    )

    /**
     * Returns 1 for every input, so a border with default interpolators ripples at its full
     * rippleWidth and at the ripple color's own alpha.
     */
    class DefaultInterpolator : Interpolator {
        override fun getInterpolation(input: Float): Float {
            return 1F
        }
    }

    // Rises from 0 to 1 until factor, then falls back to 0 at 1.
    class ReverseInterpolator(@FloatRange(
            from = 0.0,
            to = 1.0,
            fromInclusive = false,
            toInclusive = false
    ) private val factor: Float = 0.8F) : Interpolator {

        /**
         * Example with factor 0.8: input 0.4 gives 0.5, input 0.9 gives 0.1 * 5 = 0.5, and inputs
         * above 1 give 0.
         */
        override fun getInterpolation(input: Float): Float {
            if (input <= 0F) {
                return 0F
            }

            var result = 0F

            if (input <= factor) {
                result = input * (1F / factor)
            } else if (input <= 1F) {
                result = (1F - input) * (1F / (1F - factor))
            }

            return result
        }
    }

    companion object {
        private const val TAG = "BbgBorderDrawable"

        private const val DEFAULT_OVERLAP = 1

        private const val STROKE_WIDTH_FILL = -1
        private const val ALPHA_OPAQUE = 255
        private const val HALF = 0.5F
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapMatrix = Matrix()
    private val bitmapRectF = RectF()
    private var originBitmap: Bitmap? = null

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val drawRectF = RectF()
    private val borderList = CopyOnWriteArrayList<Border>()

    /**
     * Pixels by which each border's inner edge reaches into the shape, so no gap shows between the
     * bitmap and the border.
     */
    private val overlap = DEFAULT_OVERLAP

    init {
        with(bitmapPaint) {
            isFilterBitmap = true
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        with(borderPaint) {
            isFilterBitmap = true
            isDither = true
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.WHITE
        }
    }

    fun setBitmapBounds(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float
    ) {
        // Skips the refit and redraw when the bounds are unchanged.
        if (bitmapRectF.left == left &&
                bitmapRectF.top == top &&
                bitmapRectF.right == right &&
                bitmapRectF.bottom == bottom
        ) {
            return
        }

        bitmapRectF.set(left, top, right, bottom)
        // The shader matrix depends on both the bounds and the bitmap, so it is refit here and in
        // setBitmapResource; either setter may be called first.
        updateIfNeed()
        invalidateSelf()
    }

    fun setBitmapResource(
            bitmap: Bitmap?
    ) {
        if (originBitmap == bitmap) {
            return
        }

        // A missing or empty bitmap clears the shader, so the shape then fills with the paint's
        // plain white.
        if (bitmap == null || bitmap.width <= 0 || bitmap.height <= 0) {
            bitmapPaint.shader = null
            originBitmap = null
        } else {
            bitmapPaint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            originBitmap = bitmap
        }

        updateIfNeed()
        invalidateSelf()
    }

    fun addBitmapBorder(
            border: Border
    ) {
        borderList.add(border)
        invalidateSelf()
    }

    // Scales the bitmap shader so that the bitmap covers bitmapRectF.
    private fun updateIfNeed() {
        val bitmap = originBitmap ?: return

        // Example: a 100x50 bitmap in a 200x200 rect gives scales 2 and 4. The larger scale, 4,
        // makes the bitmap 400x200, centred with dx = left - 100 and dy = top, so its sides are
        // cropped.
        val scaleX = bitmapRectF.width() / bitmap.width
        val scaleY = bitmapRectF.height() / bitmap.height

        // A zero scale, as with empty bounds before setBitmapBounds is called, leaves the matrix
        // as it was.
        if (scaleX == 0F || scaleY == 0F) {
            return
        }

        val scale = scaleX.coerceAtLeast(scaleY)

        val dx = bitmapRectF.left + (bitmapRectF.width() - bitmap.width * scale) * HALF
        val dy = bitmapRectF.top + (bitmapRectF.height() - bitmap.height * scale) * HALF

        bitmapMatrix.reset()
        bitmapMatrix.postTranslate(dx, dy)
        // Translating and then scaling about (dx, dy) puts the bitmap's origin at (dx, dy) and
        // enlarges it from there.
        bitmapMatrix.postScale(scale, scale, dx, dy)
        bitmapPaint.shader.setLocalMatrix(bitmapMatrix)
    }

    override fun draw(canvas: Canvas) {
        // Advances the animation value first, so the borders below read this frame's progress.
        super.draw(canvas)

        drawRectF.set(bitmapRectF)
        drawShape(canvas, drawRectF, bitmapPaint)

        val isAnimating = isAnimating()
        val animationValue = getAnimationValue()

        // The copy-on-write list iterates over a snapshot, so borders added during drawing appear
        // from the next frame.
        borderList.forEach { border ->
            drawRectF.set(bitmapRectF)

            if (border.strokeWidth <= STROKE_WIDTH_FILL) {
                borderPaint.style = Paint.Style.FILL
            } else {
                borderPaint.style = Paint.Style.STROKE
            }

            if (isAnimating) {
                val alphaFactor = border.rippleAlphaInterpolator.getInterpolation(animationValue)
                val sizeFactor = border.rippleSizeInterpolator.getInterpolation(animationValue)

                // While animating, the width comes from rippleWidth scaled by the size
                // interpolator, even for fill borders.
                val strokeWidth = border.rippleWidth * sizeFactor
                borderPaint.strokeWidth = strokeWidth

                val inset = strokeWidth * HALF - overlap
                drawRectF.inset(-inset, -inset)

                borderPaint.color = clone(border.rippleColor, alphaFactor)
            } else {
                val strokeWidth = border.strokeWidth
                borderPaint.strokeWidth = strokeWidth

                // The rect grows by half the stroke minus the overlap. A stroke of 4 grows it by
                // 1, so the centred stroke spans from 1 px inside the shape to 3 px outside. A
                // fill border of -1 gives -1.5, which shrinks the rect by 1.5 px.
                val inset = strokeWidth * HALF - overlap
                drawRectF.inset(-inset, -inset)

                borderPaint.color = border.strokeColor
            }

            // Setting the color resets the paint's alpha to the color's own, so the drawable alpha
            // from setAlpha is reapplied here: color alpha 200 with drawable alpha 128 gives 200 *
            // 128 / 255 = 100.
            borderPaint.alpha = borderPaint.alpha * bitmapPaint.alpha / ALPHA_OPAQUE
            drawShape(canvas, drawRectF, borderPaint)
        }
    }

    abstract fun drawShape(canvas: Canvas, rectF: RectF, paint: Paint)

    private fun clone(color: Int, factor: Float): Int {
        // Example: alpha 128 with factor 0.5 gives 64; results above 255 are capped.
        val alpha = (Color.alpha(color) * factor).toInt().coerceAtMost(ALPHA_OPAQUE)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    override fun setAlpha(alpha: Int) {
        bitmapPaint.alpha = alpha
        borderPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bitmapPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Opaque only with a bitmap that has no alpha channel and a fully opaque paint; otherwise
        // translucent.
        return if (originBitmap != null && !originBitmap!!.hasAlpha() && bitmapPaint.alpha >= 255) {
            PixelFormat.OPAQUE
        } else {
            PixelFormat.TRANSLUCENT
        }
    }
}
