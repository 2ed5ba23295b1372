/*
 * Loads a room's status as a suspending task and passes the room info to a callback. It builds a
 * RoomInfoRequest, tags its log output, attaches a listener, then suspends in loadDataSuspend, and
 * the listener hands the response's room, or null, to the callback. The callback is therefore
 * driven by the listener, and the value that loadDataSuspend returns is not used.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.roomlive.model.request.RoomInfoRequest
import com.tencent.trpcprotocol.bbg.room.room.GetRoomStatusRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.CoroutineScope

/**
 * 发出获取房间信息请求
 * @param roomId 房间ID
 * @param callback 回调房间信息
 */
internal class FetchRoomInfoTask(
    private val roomId: Long?,
    private val callback: ((RoomInfo?) -> Unit)
) : suspend (CoroutineScope) -> Unit {

    /**
     * roomId may be null and is passed to the request without a check.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // apply configures the request before loadDataSuspend runs, so the listener is already in
        // place when the load finishes.
        RoomInfoRequest(roomId)
            .apply {
                logTag = "RoomLiveViewModel"
                // The callback runs on every finish, including failures. It gets null when the
                // response or its room is missing, and success and code are dropped.
                modelListener = object :
                    AbstractPBRequest.IModelListener<GetRoomStatusRsp> {
                    override fun onLoadFinish(
                        success: Boolean,
                        code: Int,
                        response: GetRoomStatusRsp?
                    ) {
                        callback(response?.room)
                    }
                }
            }.loadDataSuspend()
    }
}
