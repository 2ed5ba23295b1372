/*
 * Hands out one FloatingWindowImpl per token, creating it on first request and caching it until
 * removeFloatingWindow drops it.
 */
package com.tencent.bbg.minilive.floatwindow.impl

import androidx.annotation.Keep
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindow
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindowService
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = FloatingWindowService::class)
@Keep
class FloatingWindowServiceImpl : FloatingWindowService {

    private val floatingWindowMap = HashMap<Any, FloatingWindow>()

    override fun getFloatingWindow(token: String): FloatingWindow {
        // The same token always gets the same instance, and the token is also the window's type.
        return floatingWindowMap.getOrPut(token) {
            FloatingWindowImpl(token)
        }
    }

    override fun removeFloatingWindow(token: String): Boolean {
        // Returns true only if a window was cached; the dropped window is not removed from its
        // activity here.
        return floatingWindowMap.remove(token) != null
    }
}
