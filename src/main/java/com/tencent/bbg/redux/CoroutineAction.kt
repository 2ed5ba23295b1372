/*
 * Declares the CoroutineContext that an implementer supplies for its coroutine work.
 */
package com.tencent.bbg.redux

import kotlin.coroutines.CoroutineContext

interface CoroutineAction {
    val coroutineContext: CoroutineContext
}
