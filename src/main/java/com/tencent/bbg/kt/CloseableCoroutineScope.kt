/*
 * Wraps a coroutine context as a scope whose close cancels that context's Job, so the scope can be
 * handled like any other Closeable.
 */
package com.tencent.bbg.kt

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}
