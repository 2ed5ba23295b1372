/*
 * Runs processors in list order for one model; every next call starts a fresh inner chain whose
 * shared index moves one processor forward each time a processor calls next.
 */
package com.tencent.bbg.base.framework.interceptor

/**
 * 默认的挂起调用链
 */
class DefaultSuspendChain<T, R>(private val processors: List<SuspendProcessor<T, R>>) :
    SuspendChain<T, R> {

    inner class RealSuspendChain : SuspendChain<T, R> {
        private var index = 0
        override suspend fun next(model: T): Result<R> {
            // Once index passes the last processor, getOrNull gives null: with two processors, a
            // third call returns the Unhandled failure.
            return processors.getOrNull(index++)?.proceed(this, model)
                ?: Result.failure(IllegalStateException("Unhandled"))
        }
    }

    companion object {
        private const val INDEX_START = 0
    }

    override suspend fun next(model: T): Result<R> {
        val chain: SuspendChain<T, R> = RealSuspendChain()
        return chain.next(model)
    }


}
