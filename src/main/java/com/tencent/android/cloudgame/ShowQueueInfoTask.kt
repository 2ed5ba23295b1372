/*
 * A suspend task that carries a queue wait value captured at construction to the activity's
 * loading view. As a view update, it needs the main thread.
 */
package com.tencent.android.cloudgame

import kotlinx.coroutines.CoroutineScope

class ShowQueueInfoTask(
    private val activity: CloudGamePlayActivity,
    private val waitSec: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the remaining queue wait, in seconds, on the loading view.
        activity.binding.cloudGameLoading.setQueueInfo(waitSec)
    }
}
