/*
 * Exits a live room in the background on the work scope. The room and user come from the given
 * RoomInfo, or from LiveRoomInfoCache when its room_id is null. The room owner deletes the room,
 * while anyone else exits it. After that, the user's seat is released.
 */
package com.tencent.bbg.roomlive.util

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.roomlive.model.RoomLiveRepository
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.launch

object LiveRoomGlobalManager {

    private const val TAG = "LiveRoomGlobalManager"

    fun exitRoom(roomInfo: RoomInfo) {
        Injection.workScope.launch {
            // A null room_id falls back to the cached id. A non-positive id, including the cached
            // default of 0, stops the whole exit here.
            val roomId = roomInfo.room_id ?: LiveRoomInfoCache.roomId
            if (roomId <= 0) {
                Logger.i(TAG, "exitRoom roomId is $roomId")
                return@launch
            }

            // uid comes from the same source as roomId, so a room id from RoomInfo is never paired
            // with a cached uid.
            val uid = if (roomInfo.room_id != null) {
                roomInfo.owner?.uid ?: 0
            } else {
                LiveRoomInfoCache.uid
            }
            val isRoomOwner = uid == RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId
            Logger.i(TAG, "roomId=$roomId, uid=$uid, isRoomOwner=$isRoomOwner")

            if (!isRoomOwner) {
                val result = RoomLiveRepository.exitRoom(roomId)
                if (result.isSuccess()) {
                    Logger.d(TAG, "exitRoom suc")
                } else {
                    Logger.i(TAG, "exitRoom fail $result")
                }
            } else {
                val result = RoomLiveRepository.deleteRoom(roomId)
                if (result.isSuccess()) {
                    Logger.d(TAG, "deleteRoom suc")
                } else {
                    Logger.i(TAG, "deleteRoom fail $result")
                }
            }

            // A missing owner gives uid 0, which skips leaveSeat even though the exit or delete
            // above has already run.
            if (uid <= 0) {
                Logger.i(TAG, "leaveSeat uid illegal uid = ${uid}")
                return@launch
            }

            val result = RoomSeatRepository.leaveSeat(roomId, uid)
            if (result.isSuccess()) {
                Logger.d(TAG, "leaveSeat suc")
            } else {
                Logger.i(TAG, "leaveSeat fail $result")
            }
        }
    }
}
