/*
 * Base for middleware that is itself the middleware function type and owns a main-thread coroutine
 * scope, which close cancels.
 */
package com.tencent.bbg.middleware

import com.tencent.bbg.rekotlin.Action

import java.io.Closeable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class CloseableMiddleware<S : Any> : Closeable,
    ((Action) -> Boolean, () -> S) -> (((Action) -> Boolean) -> (Action) -> Boolean) {
    /**
     * SupervisorJob stops one failed child from cancelling its siblings.
     */
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    override fun close() {
        mainScope.cancel()
    }
}
