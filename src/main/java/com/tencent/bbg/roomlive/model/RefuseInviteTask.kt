/*
 * Sends a refuse-invite request for a room and an invited id as a suspending task. It suspends in
 * loadDataSuspend and attaches no listener, so nothing reports success or failure back to the
 * caller.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.roomlive.model.request.RefuseInviteRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 发出拒绝邀请请求
 * @param roomId 房间ID
 * @param invitedId 邀请者ID
 */
internal class RefuseInviteTask(
    private val roomId: Long,
    private val invitedId: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * The response is never inspected. The tag only labels this request's log output, matching the
     * other view-model requests.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RefuseInviteRequest(roomId, invitedId)
            .apply {
                logTag = "RoomLiveViewModel"
            }
            .loadDataSuspend()
    }
}
