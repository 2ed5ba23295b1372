/*
 * Syncs the two app-level overlay windows built by FloatingLayoutWrapper with the state the
 * floating layout reports. Each handler rewrites the LayoutParams it was given and reapplies them
 * through FloatingLayoutManager, which updates an already attached view in place instead of adding
 * it again.
 */
package com.tencent.bbg.minilive.floatwindow

import android.app.Activity
import android.view.View
import android.view.WindowManager

import com.tencent.bbg.minilive.floatwindow.widget.FloatingLayoutImpl

/**
 * 应用级，悬浮球状态监听
 */

class AppFloatStateListener(
    private val activity: Activity,
    private val wrapper: FloatingLayoutWrapper,
    private val delegateParams: WindowManager.LayoutParams,
    private val layoutParams: WindowManager.LayoutParams
) : FloatingLayoutImpl.FloatingStateListener {
    override fun onLocationChange(view: View, x: Int, y: Int, w: Int, h: Int) {
        wrapper.floatingDelegate.apply {
            // The delegate window is moved to exactly the reported rectangle, e.g. x=40, y=300,
            // w=120, h=120, so it sits under the ball and receives its touches.
            delegateParams.x = x
            delegateParams.y = y
            delegateParams.width = w
            delegateParams.height = h
            delegateParams.flags =
                delegateParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
            FloatingLayoutManager.addAppFloatLayout(activity, this, delegateParams)
        }
    }

    override fun onTouchableChange(view: View, touchable: Boolean) {
        wrapper.floatingLayoutImpl.let { impl ->
            layoutParams.x = 0
            layoutParams.y = 0
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            if (touchable) {
                layoutParams.flags =
                    layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
            } else {
                layoutParams.flags =
                    layoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            }
            FloatingLayoutManager.addAppFloatLayout(activity, impl, layoutParams)
        }
    }
}
