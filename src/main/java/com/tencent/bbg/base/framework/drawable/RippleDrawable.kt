/*
 * Paints a filled circle that grows from zero to a radius reaching the farthest corner of the
 * bounds, while its color blends from a start color to an end color. startAnimation records the
 * start time and parameters, then invalidates. Each draw then works out progress from the elapsed
 * time, paints one frame, notifies the listeners and asks for the next frame. This repeats until
 * progress reaches 1, when the drawable turns idle. Idle draws keep showing the finished frame.
 */
package com.tencent.bbg.base.framework.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import com.airbnb.lottie.utils.GammaEvaluator
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot
import kotlin.math.roundToInt

class RippleDrawable : Drawable() {

    enum class State {
        STATE_IDLE,
        STATE_ANIMATING
    }

    companion object {
        private const val TAG = "RippleDrawable"
        private const val FACTOR_MIN = 0f
        private const val FACTOR_MAX = 1f
        private const val HALF = 0.5f
        private const val TIME_MS_NONE = -1L
        private const val ALPHA_MAX = 255
        private const val DECELERATE_FACTOR = 1f
        private const val DURATION_MS_NONE = 0L
    }

    private val drawPaint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        style = Paint.Style.FILL
    }

    // 动画进度插值器
    private val interpolator = DecelerateInterpolator(DECELERATE_FACTOR)

    private var startColor = Color.TRANSPARENT
    private var endColor = Color.TRANSPARENT
    /**
     * A duration of 0 or less makes draw paint the end frame at once.
     */
    private var durationMs = DURATION_MS_NONE
    /**
     * Stays -1 until the first startAnimation and is only read while animating.
     */
    private var startTimeMs: Long = TIME_MS_NONE
    private var gravity = Gravity.NO_GRAVITY
    private val offset = PointF()
    /**
     * In STATE_IDLE, draw uses factor 1, so the full circle is painted in endColor. Before any
     * animation both colors are transparent, so nothing visible appears.
     */
    private var state = State.STATE_IDLE

    // 动画监听器集合
    private val animationListeners = CopyOnWriteArrayList<AnimatorUpdateListener>()

    @MainThread
    fun startAnimation(rippleAnimation: RippleAnimation) {
        startAnimation(
            rippleAnimation.startColor,
            rippleAnimation.endColor,
            rippleAnimation.durationMs,
            rippleAnimation.gravity,
            rippleAnimation.offsetX,
            rippleAnimation.offsetY
        )
    }

    @MainThread
    fun startAnimation(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        durationMs: Long,
        gravity: Int,
        offsetX: Float,
        offsetY: Float
    ) {
        // Calling this while an animation is already running restarts progress from zero at the
        // current time.
        this.startTimeMs = AnimationUtils.currentAnimationTimeMillis()
        this.durationMs = durationMs
        this.gravity = gravity
        this.offset.set(offsetX, offsetY)
        this.startColor = startColor
        this.endColor = endColor

        this.state = State.STATE_ANIMATING
        // invalidateSelf starts the draw loop; without it no frame is drawn until something else
        // redraws.
        invalidateSelf()
    }

    @MainThread
    fun stopAnimation() {
        // Listeners get a final factor of 1 only while an animation is running, so a second stop
        // does nothing.
        if (this.state == State.STATE_ANIMATING) {
            // 直接设置结束帧
            animationListeners.forEach { it.onAnimationUpdate(FACTOR_MAX) }
            this.state = State.STATE_IDLE
            invalidateSelf()
        }
    }

    fun isAnimating() = this.state == State.STATE_ANIMATING

    /**
     * 注册动画监听器（自动线程安全）
     */
    fun registerUpdateListener(listener: AnimatorUpdateListener) {
        // The contains check keeps a listener from being added twice, so it is notified once per
        // frame.
        if (!animationListeners.contains(listener)) {
            animationListeners.add(listener)
        }
    }

    /**
     * 反注册动画监听器
     */
    fun unregisterUpdateListener(listener: AnimatorUpdateListener) {
        animationListeners.remove(listener)
    }

    /**
     * 提供给外界做些Color处理
     */
    fun setStartColor(@ColorInt startColor: Int) {
        this.startColor = startColor
        invalidateSelf()
    }

    /**
     * 提供给外界做些Color处理
     */
    fun setEndColor(@ColorInt endColor: Int) {
        this.endColor = endColor
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Progress is the elapsed time over the duration, clamped to 0..1 and then decelerated as
        // 1-(1-t)^2. For example, 150 ms into a 300 ms animation gives t 0.5 and factor 0.75.
        val factor = when (this.state) {
            State.STATE_IDLE -> FACTOR_MAX
            State.STATE_ANIMATING -> run {
                // 无有效时长时直接绘制结束帧
                val durationMs = this.durationMs.takeIf { it > 0L } ?: return@run FACTOR_MAX

                val currentTimeMs = AnimationUtils.currentAnimationTimeMillis()
                val timeMs = currentTimeMs - this.startTimeMs
                interpolator.getInterpolation(
                    (timeMs.toFloat() / durationMs).coerceAtLeast(FACTOR_MIN).coerceAtMost(FACTOR_MAX)
                )
            }
        }

        val centerX: Float
        val centerY: Float
        val maxRadius: Float

        val rect = this.bounds

        // START and END include a layout-direction bit, so the whole mask must match. The offset
        // moves the center inward from that edge; without a matching edge, the center of the
        // bounds is used.
        if (gravity.and(Gravity.START) == Gravity.START) {
            centerX = rect.left + offset.x
        } else if (gravity.and(Gravity.END) == Gravity.END) {
            centerX = rect.right - offset.x
        } else {
            centerX = rect.centerX().toFloat()
        }

        if (gravity.and(Gravity.TOP) == Gravity.TOP) {
            centerY = rect.top + offset.y
        } else if (gravity.and(Gravity.BOTTOM) == Gravity.BOTTOM) {
            centerY = rect.bottom - offset.y
        } else {
            centerY = rect.centerY().toFloat()
        }

        // The radius reaches the farthest corner. For example, bounds of 100x60 with START|TOP and
        // offset (10,10) put the center at (10,10), giving hypot(90, 50) ≈ 103, so at factor 1 the
        // circle covers the whole bounds.
        maxRadius = hypot(
            (centerX - rect.left).coerceAtLeast(rect.right - centerX).toDouble(),
            (centerY - rect.top).coerceAtLeast(rect.bottom - centerY).toDouble()
        ).roundToInt().toFloat()

        // 计算当前颜色
        val nowColor = GammaEvaluator.evaluate(factor, startColor, endColor)
        // 设置颜色
        drawPaint.color = nowColor
        // 绘制当前圆
        canvas.drawCircle(centerX, centerY, maxRadius * factor, drawPaint)

        if (this.state == State.STATE_ANIMATING) {
            everFrame(factor)
        }
    }

    /**
     * Runs after each animating frame, so listeners see the factor just drawn. At factor 1 the
     * state turns idle and the loop stops; otherwise the next frame is requested.
     */
    private fun everFrame(factor: Float) {
        animationListeners.forEach { it.onAnimationUpdate(factor) }
        // 是否继续绘制下一帧
        if (factor >= FACTOR_MAX) {
            this.state = State.STATE_IDLE
        } else {
            invalidateSelf()
        }
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
    }

    override fun setAlpha(alpha: Int) {
        drawPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the area outside the circle stays unpainted during the
     * animation and the colors may carry alpha.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
