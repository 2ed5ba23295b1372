/*
 * One link in a suspending chain, yielding a Result.
 */
package com.tencent.bbg.base.framework.interceptor

interface SuspendChain<T, R> {
    /**
     * 挂起调用示例
     */
    suspend fun next(model: T): Result<R>
}
