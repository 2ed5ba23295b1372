/*
 * Turns repeated draw calls into a time-driven progress value that subclasses read while drawing.
 * startAnimation stores the timing settings and switches to animating; each draw then recomputes
 * the value from the animation clock and invalidates again, so frames keep coming while animating.
 * Each run of the value from 0 to 1 is one pass, preceded by the start delay on the first pass and
 * the repeat delay on later ones. The drawable goes idle once the pass count reaches the repeat
 * cap, and its methods are meant for the main thread.
 */
package com.tencent.bbg.drawable

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.MainThread
import kotlin.random.Random

abstract class BbgAnimationDrawable : Drawable() {

    enum class State {
        STATE_IDLE,
        STATE_ANIMATING
    }

    companion object {
        private const val TAG = "BbgAnimationDrawable"

        private const val ANIMATION_VALUE_MIN = 0F
        private const val ANIMATION_VALUE_MAX = 1F

        private const val DURATION_MS_NONE = 0L
        private const val DURATION_MS_DEFAULT = 1000L

        private const val DELAY_NONE = 0L
        private const val TIME_MS_NONE = -1L

        private const val RANDOM_DELAY_FROM = 0L
        private const val RANDOM_DELAY_UNTIL = 1000L
        private const val RANDOM_REPEAT_FROM = 1
        private const val RANDOM_REPEAT_UNTIL = 4 // 1,2,3

        /**
         * A cap of 0 means passes never end the animation; any positive cap stops it after that
         * many passes.
         */
        private const val REPEAT_INFINITY = 0
        private const val REPEAT_ONCE = 1
    }

    private var state = State.STATE_IDLE
    private var animationValue = ANIMATION_VALUE_MIN
    private var durationMs = DURATION_MS_NONE
    /**
     * TIME_MS_NONE here means the current pass has not begun; the next update stamps it with the
     * current clock.
     */
    private var startTimeMs = TIME_MS_NONE
    private var curRepeat = 0
    private var startDelayMs = DELAY_NONE
    private var repeatDelayMs = DELAY_NONE
    private var maxRepeat = REPEAT_ONCE
    private var interpolator: Interpolator = LinearInterpolator()

    private val random = Random.Default

    /**
     * Ignored while already animating. Defaults are evaluated on each call, so an omitted delay is
     * a fresh random 0 to 999 ms and an omitted cap a random 1 to 3 passes.
     */
    @MainThread
    fun startAnimation(
            durationMs: Long = DURATION_MS_DEFAULT,
            startDelayMs: Long = randomDelayMs(),
            repeatDelayMs: Long = DELAY_NONE,
            maxRepeat: Int = randomRepeat(),
            interpolator: Interpolator = LinearInterpolator()
    ) {
        if (isAnimating()) {
            return
        }

        // Clearing the start time makes the first draw after this begin a new pass at value 0.
        startTimeMs = TIME_MS_NONE

        this.durationMs = durationMs
        this.startDelayMs = startDelayMs
        this.repeatDelayMs = repeatDelayMs
        this.maxRepeat = maxRepeat
        this.curRepeat = 0
        this.interpolator = interpolator
        state = State.STATE_ANIMATING
        invalidateSelf()
    }

    @MainThread
    fun endAnimation() {
        if (state == State.STATE_ANIMATING) {
            state = State.STATE_IDLE
            invalidateSelf()
        }
    }

    @MainThread
    fun cancelAnimation() {
        if (state == State.STATE_ANIMATING) {
            state = State.STATE_IDLE
            invalidateSelf()
        }
    }

    fun isAnimating(): Boolean {
        return state == State.STATE_ANIMATING
    }

    fun getAnimationValue(): Float {
        return animationValue
    }

    fun getInterpolationValue(): Float {
        return interpolator.getInterpolation(animationValue)
    }

    /**
     * Subclasses should call this before reading getAnimationValue so the value matches the
     * current frame.
     */
    override fun draw(canvas: Canvas) {
        updateAnimationValue()

        if (isAnimating()) {
            invalidateSelf()
        }
    }

    private fun updateAnimationValue() {
        if (!isAnimating()) {
            return
        }

        // A zero or negative duration leaves the value where it was.
        if (durationMs <= DURATION_MS_NONE) {
            return
        }

        val curTimeMs = AnimationUtils.currentAnimationTimeMillis()

        val isBegin = startTimeMs <= TIME_MS_NONE
        if (isBegin) {
            startTimeMs = curTimeMs
        }

        // Example with duration 1000 and start delay 300: the first draw stamps t0 and yields 0; a
        // draw at t0+800 gives (800-300)/1000 = 0.5; during the first 300 ms the raw value is
        // negative and clamps to 0. At t0+1300 it reaches 1, the pass count rises, and the next
        // draw starts a new pass using the repeat delay.
        val delayMs = if (curRepeat == 0) startDelayMs else repeatDelayMs

        val zeroToOne = if (isBegin) {
            ANIMATION_VALUE_MIN
        } else {
            (curTimeMs - delayMs - startTimeMs) / durationMs.toFloat()
        }

        if (zeroToOne >= ANIMATION_VALUE_MAX) {
            curRepeat++
            startTimeMs = TIME_MS_NONE
        }

        animationValue = toAnimationValue(zeroToOne)

        // The final pass keeps its value of 1 after going idle, so that frame is drawn in the end
        // state.
        if (maxRepeat > REPEAT_INFINITY && curRepeat >= maxRepeat) {
            state = State.STATE_IDLE
        }
    }

    /**
     * Clamps to 0..1, so delay periods read 0 and frames past the end of a pass read 1.
     */
    private fun toAnimationValue(value: Float): Float {
        return value
                .coerceAtLeast(ANIMATION_VALUE_MIN)
                .coerceAtMost(ANIMATION_VALUE_MAX)
    }

    private fun randomRepeat(
            from: Int = RANDOM_REPEAT_FROM,
            until: Int = RANDOM_REPEAT_UNTIL
    ): Int {
        return random.nextInt(from, until)
    }

    private fun randomDelayMs(
            from: Long = RANDOM_DELAY_FROM,
            until: Long = RANDOM_DELAY_UNTIL
    ): Long {
        return random.nextLong(from, until)
    }
}
