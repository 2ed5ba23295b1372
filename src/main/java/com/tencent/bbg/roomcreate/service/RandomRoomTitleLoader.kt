package com.tencent.bbg.roomcreate.service

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomcreate.request.GetRandomRoomNameRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend task that sends a GetRandomRoomNameRequest built from the stored old name and awaits
 * loadDataSuspend. On success it logs the returned room_name at info level, and on error it logs
 * the whole result at error level, both under the RoomCreateServiceImpl tag. Every run makes a new
 * request.
 */
class RandomRoomTitleLoader(
    private val oldRoomName: String?
) : suspend (CoroutineScope) -> String? {

    /**
     * Returns null both on request failure and when a successful response carries no room_name, so
     * callers cannot tell the two apart.
     */
    override suspend fun invoke(scope: CoroutineScope): String? {
        // The previous name is sent so the server can return a different one.
        val result = GetRandomRoomNameRequest(oldRoomName).loadDataSuspend()
        if (result.isSuccess()) {
            val roomName = result.asSuccess().data?.room_name
            Logger.i("RoomCreateServiceImpl", "next room name is:$roomName")
            return roomName
        }
        Logger.e("RoomCreateServiceImpl", "requestRoomTitle error =$result")
        return null
    }
}
