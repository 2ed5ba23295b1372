/*
 * Sends an exit-room request for the given room through RoomLiveRepository as a suspending task,
 * returning once exitRoom returns.
 */
package com.tencent.bbg.roomlive.model

import kotlinx.coroutines.CoroutineScope

/**
 * 发出离开房间请求. 忽略结果
 * @param roomId 房间ID
 */
internal class ExitRoomTask(
    private val roomId: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * The returned result is ignored; nothing here reacts to the exit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RoomLiveRepository.exitRoom(roomId)
    }
}
