/*
 * A suspend function object taking a CoroutineScope. It keeps the activity and page response until
 * it is invoked, and it does no suspending work of its own.
 */
package com.tencent.bbg.activity

import kotlinx.coroutines.CoroutineScope

import trpc.bbg.common_proto.PageResponse

class ShowTelegramPopupTask(
    private val activity: MainActivity,
    private val response: PageResponse
) : suspend (CoroutineScope) -> Unit {
    /**
     * Shows the telegram popup from response; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showTelegramPopupFragment(response)

    }
}
