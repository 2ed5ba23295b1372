/*
 * Polls live-room status by fetching related data for a batch of room IDs, with the offscreen
 * range read from LiveRoomPollingConfig when the handler is constructed.
 */
package com.tencent.bbg.handler

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.request.QueryLiveRoomStatusRequest
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomRelDataReq
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomRelDataRsp
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room

/**
 * 直播间状态信息轮询处理器。
 */
class LiveRoomStatusInfoHandler : AbsLiveRoomPollingHandler(LiveRoomPollingConfig.getLiveRoomStatusPollingOffscreenSize()) {

    companion object {
        private const val TAG = "LiveRoomStatusInfoHandler"
    }

    /**
     * 请求直播间状态信息并返回房间实体。
     *
     * @param roomIds 房间 ID 列表。
     * @return 房间实体集合；失败返回 null。
     */
    override suspend fun requestLiveRoomInfo(roomIds: List<String>): Collection<Room>? {
        val request: AbstractPBRequest<BatchGetRoomRelDataReq, BatchGetRoomRelDataRsp> =
            QueryLiveRoomStatusRequest(roomIds)
        // Suspends until the batch request completes; an error result is logged and reported as
        // null.
        val result = request.loadDataSuspend()
        return if (result.isSuccess()) {
            Logger.i(TAG, "requestLiveRoomInfo complete: ", result.asSuccess())
            // Null if the response lacks data or the room map; room IDs with no entry in the map
            // are simply absent from the result.
            result.asSuccess().data?.uniroomid2room?.values
        } else {
            Logger.e(TAG, "requestLiveRoomInfo failed: ", result.asError())
            null
        }
    }
}
