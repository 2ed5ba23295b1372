/*
 * Wires a ConstraintLayout's layout, detach and invalidateBlurBehind calls into
 * BlurBehindParenHelper so it can act as an IBlurBehindParent.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Blur behind parent constraint layout
 */
open class BlurParentConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ImmersiveConstraintLayout(context, attrs), IBlurBehindParent {

    private val blurBehindParenHelper = BlurBehindParenHelper(viewGroup = this)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so the helper collects children from the finished layout pass.
        blurBehindParenHelper.onLayout(changed, left, top, right, bottom)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the helper's child snapshot so detached children are not invalidated before the
        // next layout.
        blurBehindParenHelper.onDetachedFromWindow()
    }

    override fun invalidateBlurBehind(descendant: View): Boolean {
        return blurBehindParenHelper.invalidateBlurBehind(descendant)
    }

    companion object {
        private const val TAG = "BlurParentConstraintLayout"
    }
}
