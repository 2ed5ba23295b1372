/*
 * Keeps a snapshot of a group's direct children that implement IBlurBehindChild. The snapshot is
 * refreshed on each enabled layout and cleared on detach, and every child in it is invalidated on
 * request.
 */
package com.tencent.bbg.base.framework.widget

import android.view.View
import android.view.ViewGroup

/**
 * The class guides parent view to operate as [IBlurBehindParent]
 */
class BlurBehindParenHelper(private val viewGroup: ViewGroup) {
    private var isBlurBehindEnabled = true

    // Subviews which implements [IBlurBehindChild]
    private var blurBehindChildren: List<View> = emptyList()

    fun setBlurBehindEnabled(enabled: Boolean) {
        isBlurBehindEnabled = enabled
    }

    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!isBlurBehindEnabled) {
            return
        }
        // Only direct children are scanned, not deeper descendants. While disabled, the last
        // snapshot is kept, but invalidateBlurBehind skips it until a later enabled layout
        // replaces it.
        blurBehindChildren = (0 until viewGroup.childCount)
            .mapNotNull { viewGroup.getChildAt(it) }
            .filter { it is IBlurBehindChild }
    }

    fun onDetachedFromWindow() {
        blurBehindChildren = emptyList()
    }

    fun invalidateBlurBehind(decentView: View): Boolean {
        if (!isBlurBehindEnabled || blurBehindChildren.isEmpty()) {
            return false
        }

        blurBehindChildren.forEach { blurBehindChild ->
            blurBehindChild.invalidate()
        }
        return true
    }


    companion object {
        private const val TAG = "BlurBehindParenHelper"

    }
}
