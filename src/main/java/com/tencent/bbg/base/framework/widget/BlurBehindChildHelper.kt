/*
 * Paints a blurred, downscaled copy of whatever the parent draws behind a view, as part of that
 * view's background. setBackground wraps ordinary drawables in a BlurBehindDrawable tied to this
 * helper and keeps the unwrapped one for getBackground. onLayout sizes a small offscreen bitmap to
 * the view bounds enlarged by a margin. onDraw renders the parent into that bitmap, blurs it with
 * a RenderScript blur shared by all helpers, and scales it back up onto the view canvas. While the
 * parent renders, draw skips the view's own drawing, so the view is not captured into its own
 * backdrop. Nothing is drawn until onLayout has created the bitmap.
 */
package com.tencent.bbg.base.framework.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import com.tencent.bbg.App
import com.tencent.bbg.base.framework.drawable.BlurBehindDrawable
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.blurview.SupportRenderScriptBlur

/**
 * BlurBehindChildHelper 协助 View 的背景中自己绘制毛玻璃背景
 */
class BlurBehindChildHelper(private val view: View, private val delegate: Delegate) {

    /**
     * View bounds in parent coordinates, grown by extraEdge on every side.
     */
    private val layoutRect = Rect()

    private var blurBitmap: Bitmap? = null

    private val blurCanvas: Canvas

    private var actualDrawable: Drawable? = null

    /**
     * The source covers the whole small bitmap; the destination is the enlarged area in view-local
     * coordinates.
     */
    private val sharedSrcRect = Rect()

    private val sharedDstRect = Rect()

    private val extraEdge = DEFAULT_EXTRA_EDGE

    private val sharedPaint: Paint

    var isBlurBehindEnabled: Boolean = true

    private val blurAlgorithm: SupportRenderScriptBlur = getSharedBlurAlgorithm()

    private var isDrawingBlur: Boolean = false

    private val blurRadius = DEFAULT_BLUR_RADIUS

    /**
     * 模糊图像与清晰图像宽高的比值
     */
    private val blurScale = DEFAULT_BLUR_SCALE


    init {
        sharedPaint = Paint().also {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.isFilterBitmap = true
            it.alpha = DEFAULT_ALPHA
        }

        blurCanvas = Canvas()

        // Without this, View would skip onDraw for a view that has no background.
        view.setWillNotDraw(false)
    }


    fun setBackground(drawable: Drawable?) {
        // An already-wrapped drawable is installed as-is, which avoids double wrapping;
        // actualDrawable is left unchanged.
        if (drawable is BlurBehindDrawable) {
            delegate.actualSetBackground(drawable)
            return
        }

        // Setting the same drawable again creates no new wrapper; likewise, null while
        // actualDrawable is already null installs nothing.
        if (actualDrawable == drawable) {
            return
        }

        actualDrawable = drawable
        delegate.actualSetBackground(BlurBehindDrawable(drawable, this))
    }

    fun getBackground(): Drawable? {
        return actualDrawable
    }

    fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!isBlurBehindEnabled) {
            return
        }

        layoutRect.set(l, t, r, b)
        // Example: bounds (100,0,300,100) become (40,-60,360,160), an area of 320 by 220.
        layoutRect.inset(-extraEdge, -extraEdge)

        if (changed || blurBitmap == null) {
            blurBitmap?.let {
                if (it.width != layoutRect.width() || it.height != layoutRect.height()) {
                    it.recycle()
                } else {
                    return
                }
            }

            // 320 by 220 times 0.05 gives a 16 by 11 bitmap; the 60 px margin keeps each side at
            // least 120, so at least 6.
            val bitmap = Bitmap.createBitmap(
                (layoutRect.width() * blurScale).toInt(), (layoutRect.height() * blurScale).toInt(), Bitmap.Config.ARGB_8888
            )

            blurCanvas.setBitmap(bitmap)
            sharedSrcRect.set(0, 0, bitmap.width, bitmap.height)
            blurBitmap = bitmap

            sharedDstRect.set(0, 0, layoutRect.width(), layoutRect.height())
            // With the example bounds, the destination is (-60,-60,260,160), reaching 60 px past
            // the view on each side.
            sharedDstRect.offset(-extraEdge, -extraEdge)
        }
    }

    fun draw(canvas: Canvas): Boolean {
        // Reached when the parent draws this view into the blur canvas.
        if (isDrawingBlur) {
            return true
        }

        return delegate.actualDraw(canvas).let { true }
    }

    fun onDraw(canvas: Canvas): Boolean {
        if (!isBlurBehindEnabled) {
            return false
        }

        runCatching {
            drawBlurBitmap(canvas)
        }.onFailure {
            Logger.e(TAG, it)
        }

        return false
    }

    private fun drawBlurBitmap(canvas: Canvas) {
        val start = System.currentTimeMillis()

        val blurCache = blurBitmap ?: return
        val parent = view.parent
        if (parent !is ViewGroup) {
            return
        }

        blurCanvas.also {
            it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        }.run {
            // draw parent
            save()
            // A parent point p lands at 0.05 * (p - left), so x = 40 maps to 0 and x = 360 maps to
            // 16.
            translate(-layoutRect.left * blurScale, -layoutRect.top * blurScale)
            scale(blurScale, blurScale)
            try {
                isDrawingBlur = true

                // The finally block clears the flag even if the parent's draw throws.
                parent.draw(this)
            } finally {
                isDrawingBlur = false
            }
            restore()
        }

        blurAlgorithm.blur(blurCache, blurRadius)

        // A clip path restricts the blur to the delegate's shape; null draws the whole destination
        // rectangle.
        val clipPath = delegate.getBlurBehindClipPath()
        if (clipPath == null) {
            // Paint alpha 80 of 255 and bitmap filtering smooth the upscaled blur.
            canvas.drawBitmap(blurCache, sharedSrcRect, sharedDstRect, sharedPaint)
        } else {
            canvas.apply {
                save()
                clipPath(clipPath)
            }.also {
                it.drawBitmap(blurCache, sharedSrcRect, sharedDstRect, sharedPaint)
            }.apply {
                restore()
            }
        }

        Logger.d(TAG, "drawBlurBitmap: costTimeMs=${System.currentTimeMillis() - start}")
    }

    interface Delegate {
        fun actualDraw(canvas: Canvas)

        fun actualSetBackground(drawable: Drawable?)

        fun getBlurBehindClipPath(): Path?
    }

    companion object {
        private const val TAG = "BlurBehindChildHelper"

        // 模糊区域的扩大大小
        private const val DEFAULT_EXTRA_EDGE = 60

        /**
         * 画笔默认透明度（取值 0~255）
         */
        private const val DEFAULT_ALPHA: Int = 80

        // 默认模糊半径
        private const val DEFAULT_BLUR_RADIUS = 10f

        /**
         * 模糊图像与清晰图像宽高的比值
         */
        private const val DEFAULT_BLUR_SCALE = 0.05f

        /**
         * One blur instance, built on first use with the application context, is shared by every
         * helper.
         */
        private val sharedBlurAlgorithm = lazy {
            SupportRenderScriptBlur(App.getContext())
        }

        private fun getSharedBlurAlgorithm(): SupportRenderScriptBlur {
            return sharedBlurAlgorithm.value
        }
    }
}
