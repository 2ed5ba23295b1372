package com.tencent.bbg.roomcreate

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomcreate.request.GetRandomRoomNameRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend task that builds a new GetRandomRoomNameRequest from the stored old name on every run
 * and awaits loadDataSuspend. On success it logs the name at debug level and returns it. On error
 * it logs errorCode and errorMsg at error level. Both logs use the RoomCreateFragment tag. Nothing
 * is cached, so two runs send two requests.
 */
class NextRoomNameLoader(
    private val oldRoomName: String?
) : suspend (CoroutineScope) -> String? {
    /**
     * Fetches a random room name, sending the old name with the request; returns null on failure
     * or when the response has no name.
     */
    override suspend fun invoke(scope: CoroutineScope): String? {
        val requestResult = GetRandomRoomNameRequest(oldRoomName).loadDataSuspend()
        return if (requestResult.isSuccess()) {
            // A successful response can still carry null data or a null room_name, and the result
            // is then null too.
            requestResult.asSuccess().data?.room_name.also {
                Logger.d("RoomCreateFragment", "next room name is:${it}")
            }
        } else {
            // Failure is only logged here; the caller must handle the null result.
            Logger.e(
                "RoomCreateFragment",
                "errorCode=${requestResult.asError().errorCode}, " +
                        "errorMsg=${requestResult.asError().errorMsg}"
            )
            null
        }
    }
}
