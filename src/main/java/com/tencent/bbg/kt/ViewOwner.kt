/*
 * Gives each view one lazily created lifecycle owner, stored in a view tag, that starts when the
 * view attaches to a window and is destroyed when it detaches.
 */
package com.tencent.bbg.kt

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.tencent.bbg.redux.Injection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 绑定在view上的LifecycleOwner, 在view.attachWindows之后是onStart, view.detachWindows之后是onDestroy
 */
@Deprecated(message = "this is experimental function")
val View.viewLifecycleOwner: LifecycleOwner
    get() {
        viewLifecycleOwnerOrNull()?.let { return it }
        synchronized(this) {
            viewLifecycleOwnerOrNull()?.let { return it }
            val owner = ViewLifecycleOwnerImpl()
            setTag(com.tencent.bbg.utils.R.id.tag_view_lifecycle_owner, owner)
            // Registration runs on the main dispatcher, inline when the caller is already on the
            // main thread; otherwise the returned owner stays INITIALIZED until this block runs. A
            // view that is already attached is started by hand, since the listener only sees later
            // attaches.
            Injection.mainScope.launch(Dispatchers.Main.immediate) {
                addOnAttachStateChangeListener(owner)
                // 当前的状态为已经attach了
                if (isAttachedToWindow) {
                    owner.onViewAttachedToWindow(this@viewLifecycleOwner)
                }
            }
            return owner
        }
    }

fun View.viewLifecycleOwnerOrNull(): LifecycleOwner? {
    return getTag(com.tencent.bbg.utils.R.id.tag_view_lifecycle_owner) as? LifecycleOwner
}
