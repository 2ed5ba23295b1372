/*
 * Lets a Dialog-scene web page hand drags to enclosing views: after ACTION_DOWN it claims the
 * gesture and offers each event to its ancestors.
 */
package com.tencent.bbg.web.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.tencent.bbg.web.CommonWebFragment

class CommonWebLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var scene: CommonWebFragment.Scene = CommonWebFragment.Scene.Activity

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // In Dialog every event but ACTION_DOWN, a null event included, is intercepted unless a
        // child has disallowed interception.
        return if (scene == CommonWebFragment.Scene.Dialog) {
            ev?.action != MotionEvent.ACTION_DOWN
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Ancestors are tried nearest first, and the first one to consume the event makes this
        // return true.
        var parent = parent
        while (parent != null) {
            if (parent is View && (parent as View).onTouchEvent(event)) {
                return true
            }
            parent = parent.getParent()
        }
        return super.onTouchEvent(event)
    }
}
