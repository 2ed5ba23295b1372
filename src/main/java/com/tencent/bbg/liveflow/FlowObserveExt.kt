/*
 * Launches a coroutine in the given scope that collects a Flow. The public variants differ only in
 * the dispatcher added to the launch context. Each one returns the Job, so the caller can end one
 * subscription without cancelling the scope.
 */
package com.tencent.bbg.liveflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 在 scope 中收集 flow，scope 结束时订阅随之取消。各函数只差在处理回调所用的线程。
 */
private fun <T> Flow<T>.observeOn(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend (T) -> Unit
): Job {
    // The given context is added to the scope's context, so the dispatcher replaces the scope's
    // own while the scope's Job stays the parent.
    return scope.launch(context) {
        // block runs inside collect, so a slow block holds back the next value instead of running
        // beside it, and an exception it throws ends the collection and fails the Job.
        collect { block(it) }
    }
}

/**
 * 沿用 scope 自己的调度器
 */
fun <T> Flow<T>.observe(scope: CoroutineScope, block: suspend (T) -> Unit): Job {
    return observeOn(scope, EmptyCoroutineContext, block)
}

/**
 * 主线程处理；已在主线程时不再切换
 */
fun <T> Flow<T>.observeInMainImmediate(scope: CoroutineScope, block: suspend (T) -> Unit): Job {
    return observeOn(scope, Dispatchers.Main.immediate, block)
}

/**
 * 主线程处理，总是经一次消息投递
 */
fun <T> Flow<T>.observeInMain(scope: CoroutineScope, block: suspend (T) -> Unit): Job {
    return observeOn(scope, Dispatchers.Main, block)
}

/**
 * 计算线程池处理
 */
fun <T> Flow<T>.observeInComputation(scope: CoroutineScope, block: suspend (T) -> Unit): Job {
    return observeOn(scope, Dispatchers.Default, block)
}

/**
 * 在派发者所在线程直接处理
 */
fun <T> Flow<T>.observeUnconfined(scope: CoroutineScope, block: suspend (T) -> Unit): Job {
    // The block resumes on whatever thread resumes it, which can change after its first
    // suspension.
    return observeOn(scope, Dispatchers.Unconfined, block)
}

/**
 * observeInMainImmediate 的非扩展写法，flow 作第一个参数
 */
@JvmName("observeFlowInMainImmediate")
fun <T> observeInMainImmediate(flow: Flow<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job {
    // This forwards to the extension. The separate JVM name is needed because both functions would
    // otherwise compile to the same static signature.
    return flow.observeInMainImmediate(scope, block)
}
