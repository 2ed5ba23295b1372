/*
 * A RecyclerView ViewHolder that is also a LifecycleOwner, so code bound to an item can watch its
 * state. The registry starts CREATED, is moved to STARTED by bind, goes to RESUMED when the item
 * view attaches and drops back on detach.
 */
package com.tencent.bbg.ui_component.recyclerview

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表item对应的ViewHolder，其中包含了自定义的 item view。
 */
open class CommonViewHolder(itemView: View, val viewType: Int = 0): RecyclerView.ViewHolder(itemView), LifecycleOwner {

    /**
     * Public so outside code can send further events, such as ON_DESTROY.
     */
    val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                // Follows attachment rather than binding, so an item counts as resumed only while
                // it is actually in the window.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            override fun onViewDetachedFromWindow(v: View?) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        })
    }

    /**
     * Moves the lifecycle to STARTED, then hands the view, holder, position, viewType and item to
     * the caller's callback.
     */
    fun <T> bind(position: Int, item: T, onBind: (View, CommonViewHolder, position: Int, viewType: Int, data: T) -> Unit) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        onBind.invoke(itemView, this, position, viewType, item)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
}
