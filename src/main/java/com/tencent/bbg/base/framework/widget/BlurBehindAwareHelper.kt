/*
 * Connects a view to the nearest ancestor that implements IBlurBehindParent, and relays blur
 * invalidation requests to it. The link is found on attach and cleared on detach. When it is
 * missing or the helper is disabled, invalidateBlurBehind returns false.
 */
package com.tencent.bbg.base.framework.widget

import android.view.View

class BlurBehindAwareHelper(private val view: View) {

    private var blurBehindParent: IBlurBehindParent? = null

    var isBlurBehindEnabled = true

    fun onAttachedToWindow() {
        // If the helper is disabled at attach time, no parent is stored, and enabling it later has
        // no effect until the view is attached again.
        if (!isBlurBehindEnabled) {
            return
        }

        // Walks up the parent chain, so the closest matching ancestor wins; if there is none the
        // field stays null.
        var parentView = view.parent
        while (parentView != null) {
            if (parentView is IBlurBehindParent) {
                blurBehindParent = parentView
                break
            }
            parentView = parentView.parent
        }
    }

    fun onDetachedFromWindow() {
        blurBehindParent = null
    }

    fun invalidateBlurBehind(descendant: View): Boolean {
        if (!isBlurBehindEnabled) {
            return false
        }

        blurBehindParent?.let {
            return it.invalidateBlurBehind(descendant)
        }
        return false
    }

    companion object {
        private const val TAG = "BlurBehindParenHelper"
    }
}
