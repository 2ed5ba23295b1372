/*
 * A suspend task that marks the activity's loading view as failed. Because it touches a view, it
 * must run on the main thread.
 */
package com.tencent.android.cloudgame

import kotlinx.coroutines.CoroutineScope

class ShowLoadFailedTask(
    private val activity: CloudGamePlayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks loading as failed; runs as a suspend block on the given scope.
        activity.binding.cloudGameLoading.setLoadSucceed(false)
    }
}
