/*
 * Creates shared executors, a main-thread Handler and coroutine scopes lazily, on first access,
 * for the rest of the package. The work and IO scopes each combine a SupervisorJob, a dispatcher
 * over a thread-service executor and the shared exception handler. As a result, one failing child
 * neither cancels its siblings nor goes unlogged.
 */
package com.tencent.bbg.redux

import android.os.Handler
import android.os.Looper
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

object Injection {
    private const val TAG = "Injection"

    /**
     * 全局协程异常处理
     */
    val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            Logger.e(TAG, "Coroutine throw exception", throwable)
        }
    }
    internal val workThread by lazy {
        RAFT.get(IVBThreadService::class.java).taskExecutorService
    }
    val ioThread by lazy {
        RAFT.get(IVBThreadService::class.java).ioExecutorService
    }
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    val workScope by lazy { CoroutineScope(SupervisorJob() + workThread.asCoroutineDispatcher() + exceptionHandler) }
    val mainScope by lazy { MainScope() }
    /**
     * The mainScope property getter already takes the JVM name getMainScope, so these functions
     * need JvmName to compile; Java callers see them as mainScopeOf and workScopeOf.
     */
    @JvmName("mainScopeOf") fun getMainScope() = mainScope
    @JvmName("workScopeOf") fun getWorkScope() = workScope
    val IOScope by lazy { CoroutineScope(SupervisorJob() + ioThread.asCoroutineDispatcher() + exceptionHandler) }
    val ioScope get() = IOScope
}
