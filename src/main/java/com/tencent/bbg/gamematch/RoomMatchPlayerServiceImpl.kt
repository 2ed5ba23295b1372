/*
 * Starts or cancels a room's game match by sending one request per call, suspending until the
 * response arrives and returning only whether it succeeded.
 */
package com.tencent.bbg.gamematch

import androidx.annotation.Keep

import com.tencent.bbg.api.gamematch.IRoomMatchPlayerService
import com.tencent.bbg.gamematch.request.CancelRoomGameMatchRequest
import com.tencent.bbg.gamematch.request.RoomGameMatchRequest
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * Keep stops code shrinking from removing or renaming this class, which the RServiceImpl
 * annotation binds to IRoomMatchPlayerService.
 */
@Keep
@RServiceImpl(bindInterface = IRoomMatchPlayerService::class)
class RoomMatchPlayerServiceImpl : IRoomMatchPlayerService {
    override suspend fun startMatching(roomId: Long): Boolean {
        return RoomGameMatchRequest(roomId).loadDataSuspend().isSuccess()
    }

    override suspend fun cancelMatch(roomId: Long): Boolean {
        return CancelRoomGameMatchRequest(roomId).loadDataSuspend().isSuccess()
    }
}
