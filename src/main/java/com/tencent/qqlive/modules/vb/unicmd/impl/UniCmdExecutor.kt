/*
 * Supplies coroutine scopes that run on an injected executor, and falls back to
 * Dispatchers.Default when no executor or executor service is given.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * vb相关线程池
 */
internal object UniCmdExecutor {
    // 业务侧通过 [initExecutor]注入的线程池
    private var executorProxy: IUniCmdExecutorProxy? = null
    // 用于生成 协程
    private var _coroutineDispatcher: CoroutineDispatcher? = null

    fun initExecutor(executorProxy: IUniCmdExecutorProxy?) {
        // Call this before the first getCoroutineScope, because the dispatcher is cached on first
        // use and a proxy set later is not picked up.
        this.executorProxy = executorProxy
        if (executorProxy == null) {
            UniCmdLog.w(TAG, "initExecutor: executors is null, will use default")
        }
    }

    private val TAG: String = "UniCmdExecutor"

    /**
     * 通过 [executorProxy] 生成 [CoroutineDispatcher],
     * [executorProxy] 为空的时候使用 [Dispatchers.Default]
     */
    private val coroutineDispatcher: CoroutineDispatcher
        get() {
            if (_coroutineDispatcher == null) {
                _coroutineDispatcher = executorProxy?.taskExecutorService?.asCoroutineDispatcher() ?: Dispatchers.Default
            }
            return _coroutineDispatcher!!
        }

    @JvmStatic
    @Synchronized
    fun getCoroutineScope(): CoroutineScope {
        // Each call returns a new scope with its own Job, so cancelling one scope leaves the
        // others running.
        return CoroutineScope(coroutineDispatcher)
    }


}
