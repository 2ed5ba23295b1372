/*
 * A suspend task that tears down the current engine session, waits, and starts device allocation
 * again. Each run raises the activity's allocateDeviceTime attempt counter by one.
 */
package com.tencent.android.cloudgame

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryAllocateDeviceTask(
    private val activity: CloudGamePlayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The queue is cancelled and the engine released before retrying so the old session cannot
        // linger.
        activity.cloudGameEngine.cancelQueue()
        activity.cloudGameEngine.release()
        // Waits one second, then counts the attempt before restarting allocation.
        delay(1000L)
        // For example, after two retries the counter reads 2 until ReallocateDeviceTask resets it
        // to 0.
        activity.allocateDeviceTime = activity.allocateDeviceTime + 1
        activity.startAllocateDevice()
    }
}
