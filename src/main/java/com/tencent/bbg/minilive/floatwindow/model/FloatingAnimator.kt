/*
 * Wraps a ValueAnimator so callers can hook four lambda lists that run at start, on every frame,
 * at end and on cancel. Android's listeners do not receive gravity, so startAnimating stores it
 * first and the listeners installed in init pass it to each lambda. The animator must be given
 * float values before starting.
 */
package com.tencent.bbg.minilive.floatwindow.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.RectF

@SuppressLint("Recycle")
class FloatingAnimator : ValueAnimator() {

    var startActions: MutableList<((gravity: Int, startEdge: Float, endEdge: Float, transform: RectF) -> Unit)> = ArrayList()
    var updateActions: MutableList<((gravity: Int, animatedFraction: Float, animatedValue: Float) -> Unit)> = ArrayList()
    var endActions: MutableList<((gravity: Int) -> Unit)> = ArrayList()
    var cancelActions: MutableList<((gravity: Int) -> Unit)> = ArrayList()

    /**
     * Holds the gravity from the most recent startAnimating call and is 0 before the first one.
     */
    private var gravity: Int = 0

    init {
        addUpdateListener {
            for (invoke in updateActions) {
                // animatedValue is cast to Float, so an animator set up with int or object values
                // throws ClassCastException on its first frame.
                invoke.invoke(
                    gravity,
                    it.animatedFraction,
                    it.animatedValue as Float
                )
            }
        }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    endActions.forEach {
                        it.invoke(gravity)
                    }
                }

                // ValueAnimator.cancel() also triggers onAnimationEnd afterwards, so a cancel runs
                // cancelActions and then endActions.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    cancelActions.forEach {
                        it.invoke(gravity)
                    }
                }
            })
    }

    @SuppressLint("RtlHardcoded")
    fun startAnimating(gravity: Int, x: Float, y: Float, rectF: RectF) {
        // Set before the start actions and start(), so every later update, end or cancel callback
        // sees this gravity.
        this.gravity = gravity
        startActions.forEach {
            // x and y arrive in the lambdas as startEdge and endEdge.
            it.invoke(gravity, x, y, rectF)
        }
        super.start()
    }
}
