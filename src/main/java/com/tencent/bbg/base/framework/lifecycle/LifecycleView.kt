/*
 * ConstraintLayout that is its own LifecycleOwner, so observers follow the view's time in a
 * window: STARTED on attach, DESTROYED on detach.
 */
package com.tencent.bbg.base.framework.lifecycle

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import kotlin.jvm.JvmOverloads

/**
 * 带生命周期的ConstraintLayout：attach时进入STARTED，detach时销毁并重建生命周期
 */
open class LifecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private var lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.INITIALIZED
    }

    /**
     * Returns the registry current at call time; it is swapped on each detach, so a held reference
     * goes stale.
     */
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // A DESTROYED registry cannot move to another state, so a new INITIALIZED one is made for
        // the next attach; observers on the old one are not carried over.
        lifecycleRegistry =
            LifecycleRegistry(this).apply {
                currentState = Lifecycle.State.INITIALIZED
            }
    }

}
