package com.tencent.bbg.kt

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Lets Java code implement a coroutine continuation through two callbacks: resumeWith unwraps the
 * Result, then calls resume on success or resumeWithException on failure.
 */
abstract class JavaContinuation<T> : Continuation<T> {
    override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            resume(result.getOrThrow())
        } else {
            resumeWithException(exception)
        }
    }

    abstract fun resume(value: T)
    abstract fun resumeWithException(exception: Throwable)
}
