/*
 * Acts as the start step of an edge snap. It loads the animator's value range and reports the
 * destination to the layout before any animation frame runs. It does not start the animator
 * itself.
 */
package com.tencent.bbg.minilive.floatwindow.widget

import android.graphics.RectF
import android.view.Gravity
import com.tencent.bbg.minilive.floatwindow.model.FloatingAnimator

internal class SnapToEdgeStartAction(
    val animator: FloatingAnimator,
    val layout: FloatingLayoutImpl
) : Function4<Int, Float, Float, RectF, Unit> {
    // Animates the coordinate on the gravity's axis towards the matching edge of rectF
    override fun invoke(gravity: Int, x: Float, y: Float, rectF: RectF) {
        // Only the four plain constants match, so combined gravities or START/END fall through
        // with no effect; e.g. RIGHT with x=10 and rectF.right=300 sets values 10 to 300 and
        // reports (300, y).
        when (gravity) {
            Gravity.LEFT -> {
                animator.setFloatValues(x, rectF.left)
                layout.onFloatingLocationChanged(gravity, rectF.left, y)
            }
            Gravity.TOP -> {
                animator.setFloatValues(y, rectF.top)
                layout.onFloatingLocationChanged(gravity, x, rectF.top)
            }
            Gravity.RIGHT -> {
                animator.setFloatValues(x, rectF.right)
                layout.onFloatingLocationChanged(gravity, rectF.right, y)
            }
            Gravity.BOTTOM -> {
                animator.setFloatValues(y, rectF.bottom)
                layout.onFloatingLocationChanged(gravity, x, rectF.bottom)
            }
        }
    }
}
