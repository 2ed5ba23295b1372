/*
 * Draws an avatar bitmap inside an oval border drawable with two borders: an outer ripple ring
 * whose size and alpha follow custom interpolators, and an inner white stroke. The drawable's
 * bounds span the whole view, and its bitmap bounds are reset inside the padding on every draw.
 * The view registers itself as the drawable's callback so animation invalidations redraw it.
 * Start, end and cancel forward to the drawable, and the animation also ends when the view is
 * detached.
 */
package com.tencent.bbg.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.annotation.MainThread
import com.tencent.bbg.R
import com.tencent.bbg.base.framework.widget.BbgView
import com.tencent.bbg.drawable.BbgBorderDrawable
import com.tencent.bbg.drawable.OvalBorderDrawable
import com.tencent.bbg.utils.resource.ResourceHelper
import kotlin.jvm.JvmOverloads

/**
 * 头像序列帧特效边框AnchorHeaderView.
 */
class AnchorHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BbgView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "AnchorHeaderView"
        private const val ALPHA_OPAQUE = 255
        private const val LIGHT_BORDER_ALPHA_DEFAULT = 0.4f
        private const val DARK_BORDER_ALPHA_DEFAULT = 0.8f

        private const val LIGHT_BORDER_ALPHA_RIPPLE = 0.4f
        private const val DARK_BORDER_ALPHA_RIPPLE = 0.8f

    }

    /**
     * The drawable is built lazily on first access. The outer border has no stroke, only a ripple
     * in white at 0.4 alpha (255 × 0.4 = 102). The inner border has both stroke and ripple in
     * white at 0.8 alpha (204).
     */
    private val borderDrawable by lazy {
        OvalBorderDrawable().apply {
            // 外圈borderdrawable
            addBitmapBorder(
                BbgBorderDrawable.Border(
                    strokeWidth = 0f,
                    strokeColor = Color.TRANSPARENT,
                    rippleWidth = ResourceHelper.getDimension(R.dimen.d08),
                    rippleSizeInterpolator = CustomSizeInterpolator(),
                    rippleColor = clone(Color.WHITE, LIGHT_BORDER_ALPHA_RIPPLE),
                    rippleAlphaInterpolator = CustomAlphaInterpolator()
                )
            )
            // 内框border
            addBitmapBorder(
                BbgBorderDrawable.Border(
                    strokeWidth = ResourceHelper.getDimension(R.dimen.d02),
                    strokeColor = clone(Color.WHITE, DARK_BORDER_ALPHA_DEFAULT),
                    rippleWidth = ResourceHelper.getDimension(R.dimen.d02),
                    rippleColor = clone(Color.WHITE, DARK_BORDER_ALPHA_DEFAULT)
                )
            )

            // 设置动画回调
            this.callback = this@AnchorHeaderView
        }
    }

    /**
     * Without accepting borderDrawable here, View.invalidateDrawable would ignore the drawable's
     * invalidations and animation frames would not redraw the view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who === borderDrawable || super.verifyDrawable(who)
    }

    /**
     * 设置头像bitmap资源.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        borderDrawable.setBitmapResource(bitmap)
    }

    /**
     * 播放动画.
     */
    fun startAnimation() {
        borderDrawable.startAnimation()
    }

    /**
     * 结束动画.
     */
    @MainThread
    fun endAnimation() {
        borderDrawable.endAnimation()
    }

    @MainThread
    fun cancelAnimation() {
        borderDrawable.cancelAnimation()
    }

    /**
     * Scales the color's own alpha by the factor, capped at 255, and keeps the RGB channels. For
     * example, WHITE (alpha 255) with 0.4 gives alpha 102.
     */
    private fun clone(color: Int, alpha: Float) = Color.argb(
        (Color.alpha(color) * alpha).toInt().coerceAtMost(ALPHA_OPAQUE),
        Color.red(color),
        Color.green(color),
        Color.blue(color)
    )

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The drawable's bounds cover the full view; the bitmap area is narrowed to the padding
        // separately in draw.
        borderDrawable.setBounds(0, 0, width, height)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The bounds are recomputed on each draw, so padding or size changes take effect without
        // an explicit update.
        borderDrawable.setBitmapBounds(
            paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        borderDrawable.draw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends any running border animation when the view leaves the window.
        endAnimation()
    }

    class CustomSizeInterpolator: Interpolator {
        override fun getInterpolation(input: Float) : Float {
            // The ripple size grows linearly to full over the first two thirds of the animation,
            // then holds at 1. For example, input 0.5 gives 0.75.
            return (if(input <= 0.6666667f) 1.5f * input else 1f)
        }
    }

    class CustomAlphaInterpolator : Interpolator {
        override fun getInterpolation(input: Float) : Float {
            // Alpha rises from 0 to 1 over the first two thirds of the animation, then falls back
            // to 0 by 0.8333 with slope −6 (input 0.75 gives about 0.5). It stays 0 for the rest.
            // Both branches equal 1 at 0.6667, so the curve is continuous.
            return if(input <= 0.6666667f) 1.5f * input
            else if(input <= 0.8333333f) 6.0f * (0.8333333f - input)
            else 0f
        }
    }
}
