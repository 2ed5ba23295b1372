/*
 * Turns a block into a Runnable that catches every Throwable the block throws and logs it. Only
 * when debug is exactly true does the throwable propagate out of run.
 */
package com.tencent.tddiag.util

/**
 * Wraps work handed to the SDK's threads so that a failure is logged instead of killing the
 * thread; with [debug] true it is rethrown.
 */
internal object GuardUtil {

    private const val TAG = "tddiag.guard"

    @Volatile
    var debug: Boolean? = false

    fun guard(block: () -> Unit): Runnable = runGuarded(block)

    fun runGuarded(block: () -> Unit): Runnable = Runnable {
        try {
            block()
        } catch (e: Throwable) {
            if (debug == true) throw e
            LogUtil.e(TAG, "guarded task failed", e)
        }
    }
}
