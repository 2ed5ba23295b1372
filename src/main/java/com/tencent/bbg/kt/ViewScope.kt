/*
 * Gives each view one lazily created coroutine scope, kept in a view tag and closed when the view
 * detaches from its window.
 */
package com.tencent.bbg.kt

import android.view.View

import com.tencent.bbg.utils.R

import java.io.Closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * ViewScope的OnAttachStateChangeListener
 */
val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        // One listener is shared by every view that has a scope. Under the view's lock, the tag is
        // cleared before close, so the next viewScope call builds a fresh scope. The listener
        // removes itself even when the tag holds no Closeable.
        synchronized(view) {
            view.getTag(R.id.tag_view_scope)?.let {
                it as? Closeable
            }?.let {
                view.setTag(R.id.tag_view_scope, null)
                it.close()
            }
            view.removeOnAttachStateChangeListener(this)
        }
    }

}

/**
 * 绑定在view上的CoroutineScope, view.detachWindows之后关闭
 */
@Deprecated(message = "this is experimental function")
val View.viewScope: CoroutineScope
    get() {
        viewScopeOrNull()?.let { return it }
        synchronized(this) {
            viewScopeOrNull()?.let { return it }
            // SupervisorJob keeps one failing child from cancelling its siblings, and
            // Main.immediate runs launches inline when the caller is already on the main thread.
            val supervisor = SupervisorJob().plus(Dispatchers.Main.immediate)
            val newOne = CloseableCoroutineScope(supervisor).also {
                setTag(R.id.tag_view_scope, it)
                addOnAttachStateChangeListener(onAttachStateChangeListener)
            }
            return newOne
        }
    }

fun View.viewScopeOrNull(): CoroutineScope? {
    return getTag(R.id.tag_view_scope) as? CoroutineScope
}
