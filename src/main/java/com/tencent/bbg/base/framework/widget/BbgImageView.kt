/*
 * Image view that can clip itself to rounded corners, shrink with an overshooting scale animation
 * while pressed, and report a checked drawable state. Attributes read at construction set the
 * radius and the press animation. The radius fills radiusArray, onLayout turns it into clipPath,
 * and draw clips to that path. Two lazily created animators drive scaleX and scaleY, and each one
 * starts from wherever the other stopped.
 */
package com.tencent.bbg.base.framework.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.base.framework.R
import com.tencent.bbg.utils.common.ViewHelper

/**
 * <pre>
 * Desc: 修改父类[AppCompatImageView]，支持圆角半径设置([setCornerRadius])及按压缩放动画([onPressDownAnimator],[onPressUpAnimator])，
 * 实现[Checkable]
 */
open class BbgImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), Checkable {

    companion object {
        private const val TAG = "BbgImageView"

        private const val PRESS_UP_SCALE = 1.0f
        private const val PRESS_DOWN_SCALE = 0.9f
        private const val PRESS_ANIMATION_DURATION = 300L
        /**
         * With overshoot, the scale runs past its target before settling, so a press dips briefly
         * below 0.9.
         */
        private const val PRESS_ANIMATION_TENSION = 4f

        private const val RADIUS_ARRAY_START = 0
        private const val RADIUS_ARRAY_LENGTH = 8

    }

    /**
     * True only during a setImageDrawable call on a fixed-size view; requestLayout reads it and
     * clears it.
     */
    private var isInterceptRequestLayout: Boolean = false

    private var mChecked: Boolean = false

    /**
     * Created on first use. Every use sits behind a showPressAnimation check, so without that
     * attribute neither animator is ever built.
     */
    private val onPressDownAnimator by lazy {
        ValueAnimator().apply {
            duration = PRESS_ANIMATION_DURATION
            interpolator = OvershootInterpolator(PRESS_ANIMATION_TENSION)
            setTarget(this@BbgImageView)
            addUpdateListener { anim ->
                val value = anim.animatedValue
                if (value is Float) {
                    scaleX = value
                    scaleY = value
                }
            }
        }
    }

    private val onPressUpAnimator by lazy {
        ValueAnimator().apply {
            duration = PRESS_ANIMATION_DURATION
            interpolator = OvershootInterpolator(PRESS_ANIMATION_TENSION)
            setTarget(this@BbgImageView)
            addUpdateListener { anim ->
                val value = anim.animatedValue
                if (value is Float) {
                    scaleX = value
                    scaleY = value
                }
            }
        }
    }

    /**
     * Eight values, one x and one y radius for each of the four corners as Path.addRoundRect
     * expects; setCornerRadius fills all of them with the same value.
     */
    private val radiusArray = FloatArray(RADIUS_ARRAY_LENGTH)

    private var isNeedClipBounds = false

    private val clipPath = Path()

    private var showPressAnimation = false

    init {
        // With no attrs the defaults stand: no press animation and no clipping.
        attrs?.run {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.BbgImageView)
            showPressAnimation = typeArray.getBoolean(R.styleable.BbgImageView_pressedAnimation, false)
            setCornerRadius(typeArray.getDimension(R.styleable.BbgImageView_cornerRadius, 0f))
            typeArray.recycle()
        }
    }

    /**
     * Any radius above zero turns clipping on, while zero or a negative value turns it off but is
     * still stored. clipPath is rebuilt from radiusArray only in onLayout, so draw sees a new
     * radius after the next layout.
     */
    fun setCornerRadius(radius: Float) {
        isNeedClipBounds = radius > 0f
        radiusArray.fill(radius, RADIUS_ARRAY_START, RADIUS_ARRAY_LENGTH)
        postInvalidate()
    }

    override fun post(action: Runnable?): Boolean {
        if (ViewHelper.canPostAction(this)) {
            return super.post(action)
        }
        return false
    }

    override fun postDelayed(action: Runnable?, delayMillis: Long): Boolean {
        if (ViewHelper.canPostAction(this)) {
            return super.postDelayed(action, delayMillis)
        }
        return false
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun setChecked(checked: Boolean) {
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (mChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (!showPressAnimation) {
            return
        }
        // Both are cancelled first so that only one animator writes the scale. Cancel leaves each
        // animatedValue at the point it reached.
        onPressUpAnimator.cancel()
        onPressDownAnimator.cancel()
        if (pressed) {
            // Starting from the up animator's last value lets a quick re-press continue from the
            // current scale, for example 0.96, instead of jumping to 1.0. Before that animator has
            // values it yields no Float, and 1.0 is used.
            onPressDownAnimator.setFloatValues(onPressUpAnimator.animatedValue as? Float ?: PRESS_UP_SCALE, PRESS_DOWN_SCALE)
            onPressDownAnimator.start()
        } else {
            onPressUpAnimator.setFloatValues(onPressDownAnimator.animatedValue as? Float ?: PRESS_DOWN_SCALE, PRESS_UP_SCALE)
            onPressUpAnimator.start()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be this view or an ancestor. When it is no longer visible, end jumps any
        // running animation to its final scale instead of leaving it halfway.
        if (showPressAnimation && visibility != VISIBLE) {
            if (onPressDownAnimator.isStarted) {
                onPressDownAnimator.end()
            }
            if (onPressUpAnimator.isStarted) {
                onPressUpAnimator.end()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!showPressAnimation) {
            return
        }
        if (onPressDownAnimator.isStarted) {
            onPressDownAnimator.end()
        }
        if (onPressUpAnimator.isStarted) {
            onPressUpAnimator.end()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        clipPath.run {
            reset()
            addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radiusArray, Path.Direction.CW)
            close()
        }
    }

    override fun draw(canvas: Canvas) {
        if (!isNeedClipBounds) {
            super.draw(canvas)
            return
        }
        canvas.run {
            // save and restore bracket the clip, so it applies only to this view's own drawing,
            // background included.
            save()
            clipPath(clipPath)
            super.draw(this)
            restore()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // Fixed-size views skip the relayout that a new drawable would trigger
        if (layoutParams?.width != ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams?.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Null layoutParams also count as fixed, because both comparisons are then true. If
            // either side is WRAP_CONTENT, the relayout goes through.
            isInterceptRequestLayout = true
        }
        super.setImageDrawable(drawable)
        // Cleared again in case super made no requestLayout call, so a later unrelated request is
        // not swallowed.
        isInterceptRequestLayout = false
    }

    @SuppressLint("MissingSuperCall")
    override fun requestLayout() {
        // The flag covers only the request made inside setImageDrawable: it is cleared here or when
        // that call returns, and forceLayout marks this view without asking its parents to lay out again.
        if (isInterceptRequestLayout) {
            isInterceptRequestLayout = false
            forceLayout()
            return
        }
        super.requestLayout()
    }
}
