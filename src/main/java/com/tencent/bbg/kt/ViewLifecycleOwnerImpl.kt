/*
 * Maps a view's window attachment onto an androidx lifecycle: once registered as the view's attach
 * listener, attaching moves the registry up to STARTED and detaching moves it to DESTROYED.
 */
package com.tencent.bbg.kt

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleOwnerImpl : LifecycleOwner, View.OnAttachStateChangeListener {

    private val registry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    override fun onViewAttachedToWindow(v: View) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onViewDetachedFromWindow(v: View) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
