/*
 * Resumes a cancellable continuation only while it is active, with no cancellation handler.
 */
package com.tencent.bbg.kt

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
fun<T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value, null)
    }
}
