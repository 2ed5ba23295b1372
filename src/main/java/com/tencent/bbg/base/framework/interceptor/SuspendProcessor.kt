/*
 * A chain step that may delegate by calling chain.next.
 */
package com.tencent.bbg.base.framework.interceptor

interface SuspendProcessor<T, R> {
    /**
     *  返回值为Result，异常以失败结果返回。
     */
    suspend fun proceed(chain: SuspendChain<T,R>, model: T): Result<R>
}
