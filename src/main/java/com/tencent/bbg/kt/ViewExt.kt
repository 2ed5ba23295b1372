/*
 * Extensions on View for throttled clicks, fade and slide animations, and GONE/VISIBLE toggling.
 * Each animation helper builds a one-shot animation and starts it with startAnimation. Its
 * listener runs the optional caller callbacks and then sets the view's visibility. The out helpers
 * do nothing unless the view is VISIBLE, while the in helpers make the view VISIBLE so the
 * animation is drawn.
 */
package com.tencent.bbg.kt

import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import com.tencent.bbg.utils.common.ClickFilter

/**
 * 防重复点击
 *
 * @param clickInterval 点击间隔
 * @param onClickListener 点击事件
 */
@JvmOverloads
inline fun View.setOnFilterClickListener(
    clickInterval: Long = 800,
    onClickListener: View.OnClickListener?
) {
    // A null listener clears the click handler instead of being wrapped. Any other listener is
    // wrapped in a ClickFilter with the interval, which is 800 ms by default.
    if (onClickListener == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener(ClickFilter(clickInterval, onClickListener))
    }
}

/**
 * 渐显
 *
 * @param animDuration 动画时长
 */
@JvmOverloads
fun View.fadeIn(
    animDuration: Long = 150,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    val animation = AlphaAnimation(0f, 1f)
    animation.duration = animDuration
    animation.repeatMode = Animation.RESTART
    animation.interpolator = LinearInterpolator()
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onAnimationStart?.invoke()
            // Visibility is raised as the animation starts, so a GONE or INVISIBLE view is drawn
            // during the alpha ramp.
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            onAnimationEnd?.invoke()
            visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    startAnimation(animation)
}

/**
 * 渐隐
 *
 * @param animDuration 动画时长
 * @param finalVisibility 最终隐藏布局
 */
@JvmOverloads
fun View.fadeOut(
    animDuration: Long = 150,
    finalVisibility: Int = View.GONE,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // INVISIBLE or GONE views are left alone, and neither callback fires.
    if (visibility != View.VISIBLE) {
        return
    }
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = animDuration
    animation.repeatMode = Animation.RESTART
    animation.interpolator = LinearInterpolator()
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation) {
            // The end callback runs before finalVisibility is applied, so it still sees a VISIBLE
            // view.
            onAnimationEnd?.invoke()
            visibility = finalVisibility
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    startAnimation(animation)
}

/**
 * 平移载入
 *
 * @param gravity 对应[Gravity]
 * @param animDuration 动画时长
 * @param finalVisibility 最终隐藏布局
 */
@JvmOverloads
fun View.translateIn(
    gravity: Int = Gravity.BOTTOM,
    animDuration: Long = 150,
    finalVisibility: Int = View.VISIBLE,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // The view is made visible before the slide starts; finalVisibility, VISIBLE by default, is
    // applied only when the animation ends.
    visibility = View.VISIBLE

    // 0 from，1 to，跳转矢量
    val vector = when (gravity) {
        Gravity.LEFT -> arrayOf(-1f, 0f, 0f, 0f)
        Gravity.RIGHT -> arrayOf(1f, 0f, 0f, 0f)
        Gravity.TOP -> arrayOf(0f, 0f, -1f, 0f)
        Gravity.BOTTOM -> arrayOf(0f, 0f, 1f, 0f)
        else -> arrayOf(0f, 0f, 0f, 0f)
    }

    // Offsets are fractions of the view's own size. For Gravity.BOTTOM, Y goes from 1 to 0, so a
    // 200 px tall view starts 200 px lower and slides into place. Any other gravity, including
    // combined flags such as START, gives all zeros: nothing moves, but the listener still fires.
    val animation = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, vector[0],
        TranslateAnimation.RELATIVE_TO_SELF, vector[1],
        TranslateAnimation.RELATIVE_TO_SELF, vector[2],
        TranslateAnimation.RELATIVE_TO_SELF, vector[3]
    )
    animation.duration = animDuration
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation) {
            onAnimationEnd?.invoke()
            visibility = finalVisibility
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    startAnimation(animation)
}

/**
 * 平移消失
 *
 * @param gravity 对应[Gravity]
 * @param animDuration 动画时长
 * @param finalVisibility 最终隐藏布局
 */
@JvmOverloads
fun View.translateOut(
    gravity: Int = Gravity.BOTTOM,
    animDuration: Long = 150,
    finalVisibility: Int = View.GONE,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    if (visibility != View.VISIBLE) {
        return
    }

    // 0 from，1 to，跳转矢量
    val vector = when (gravity) {
        // Here the target is one view size away. For example, Gravity.LEFT ends one full width to
        // the left, and then finalVisibility, GONE by default, is applied.
        Gravity.LEFT -> arrayOf(0f, -1f, 0f, 0f)
        Gravity.RIGHT -> arrayOf(0f, 1f, 0f, 0f)
        Gravity.TOP -> arrayOf(0f, 0f, 0f, -1f)
        Gravity.BOTTOM -> arrayOf(0f, 0f, 0f, 1f)
        else -> arrayOf(0f, 0f, 0f, 0f)
    }

    val animation = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, vector[0],
        TranslateAnimation.RELATIVE_TO_SELF, vector[1],
        TranslateAnimation.RELATIVE_TO_SELF, vector[2],
        TranslateAnimation.RELATIVE_TO_SELF, vector[3]
    )
    animation.duration = animDuration
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation) {
            onAnimationEnd?.invoke()
            visibility = finalVisibility
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    startAnimation(animation)
}

/**
 * 显示或隐藏(GONE)
 */
fun View.showOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * The extension above also compiles to a static showOrGone(View, boolean), so this function needs
 * a different JVM name to avoid a signature clash.
 */
@JvmName("showOrGoneOf")
fun showOrGone(view: View, show: Boolean) {
    view.showOrGone(show)
}
