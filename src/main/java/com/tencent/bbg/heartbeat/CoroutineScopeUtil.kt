/*
 * Cancels a scope's Job only when its context holds one; a null cause leaves the default
 * cancellation exception.
 */
package com.tencent.bbg.heartbeat

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 协程作用域中存在Job时，以给定原因将其取消
 */
fun CoroutineScope.cancelIfHasJob(cause: CancellationException? = null) {
    this.coroutineContext[Job]?.cancel(cause)
}
