/*
 * Wraps the room enter, exit and delete calls. Each builds a request for the given room id,
 * suspends on loadDataSuspend and returns the PBResult, so callers check success and read the
 * typed reply themselves.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.roomlive.model.request.DeleteRoomRequest
import com.tencent.bbg.roomlive.model.request.EnterRoomRequest
import com.tencent.bbg.roomlive.model.request.ExitRoomRequest
import com.tencent.trpcprotocol.bbg.room.room.EnterRoomRsp
import com.tencent.trpcprotocol.bbg.room.room.OutRoomRsp
import com.tencent.trpcprotocol.bbg.room_data.room_data.DeleteRoomRsp

/**
 * 房间业务仓库
 */
object RoomLiveRepository {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun enterRoom(roomId: Long): PBResult<EnterRoomRsp> {
        return EnterRoomRequest(roomId).loadDataSuspend()
    }

    suspend fun exitRoom(roomId: Long): PBResult<OutRoomRsp> {
        return ExitRoomRequest(roomId).loadDataSuspend()
    }

    suspend fun deleteRoom(roomId: Long): PBResult<DeleteRoomRsp> {
        return DeleteRoomRequest(roomId).loadDataSuspend()
    }
}
