/*
 * Wraps each seat action in a room (join, leave, lock, unlock, change, invite, kick and lock, kick
 * out of the room) in its own request object, records it, and suspends until its PBResult arrives.
 * Every action goes through storeRequest, which keeps a weak reference keyed by the request
 * class's simple name, so only the latest request of each class is remembered. Only joinSeat and
 * changeSeat call cancelRequest before storing, so a new join or change cancels the previous one
 * of its class while it is still reachable. The other actions can overlap freely.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.roomlive.model.request.ChangeSeatRequest
import com.tencent.bbg.roomlive.model.request.CloseSeatRequest
import com.tencent.bbg.roomlive.model.request.InvitePlayerRequest
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo
import com.tencent.bbg.roomlive.model.request.JoinSeatRequest
import com.tencent.bbg.roomlive.model.request.KickAndLockSeatRequest
import com.tencent.bbg.roomlive.model.request.KickOutRoomRequest
import com.tencent.bbg.roomlive.model.request.LeaveSeatRequest
import com.tencent.bbg.roomlive.model.request.OpenSeatRequest
import com.tencent.trpcprotocol.bbg.room.room.BecomePlayerRsp
import com.tencent.trpcprotocol.bbg.room.room.ChangePlayerPositionRsp
import com.tencent.trpcprotocol.bbg.room.room.ClosePlayerPositionRsp
import com.tencent.trpcprotocol.bbg.room.room.InviteBecomePlayerRsp
import com.tencent.trpcprotocol.bbg.room.room.OpenPlayerPositionRsp
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerAndClosePositionRsp
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerRsp
import com.tencent.trpcprotocol.bbg.room.room.RemoveUserRsp
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

object RoomSeatRepository {

    /**
     * Each request class has one slot, and a newer request replaces the older entry. Because the
     * references are weak, an entry can read back null once nothing else holds the request, and
     * cancelRequest then does nothing.
     */
    private val requestMap = LinkedHashMap<String, WeakReference<AbstractPBRequest<*, *>>>()

    /**
     * 申请上麦
     */
    suspend fun joinSeat(
        joinSeatInfo: JoinSeatInfo
    ): PBResult<BecomePlayerRsp> {
        val request = JoinSeatRequest(
            joinSeatInfo.roomId,
            joinSeatInfo.position,
            joinSeatInfo.invitedId
        )
        // The cancel must run before storeRequest. Storing first would overwrite the slot with the
        // new request, and cancelRequest would then cancel the request about to be sent.
        cancelRequest(JoinSeatRequest::class)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    /**
     * 下麦
     */
    suspend fun leaveSeat(
        roomId: Long,
        uid: Long,
    ): PBResult<RemovePlayerRsp> {
        val request = LeaveSeatRequest(roomId, uid)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    /**
     * 锁麦
     */
    suspend fun lockSeat(
        position: Int,
        roomId: Long
    ): PBResult<ClosePlayerPositionRsp> {
        val request = CloseSeatRequest(position, roomId)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    /**
     * 解锁座位
     */
    suspend fun unLockSeat(
        position: Int,
        roomId: Long
    ): PBResult<OpenPlayerPositionRsp> {
        val request = OpenSeatRequest(position, roomId)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    /**
     * 换麦
     */
    suspend fun changeSeat(
        position: Int,
        roomId: Long
    ): PBResult<ChangePlayerPositionRsp> {
        val request = ChangeSeatRequest(position, roomId)
        // Uses the same order as joinSeat: the previous change request is cancelled before the new
        // one takes its map slot.
        cancelRequest(ChangeSeatRequest::class)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    /**
     * 邀请上麦
     */
    suspend fun invitePlayer(
        roomId: Long,
        uid: Long,
        position: Int
    ): PBResult<InviteBecomePlayerRsp> {
        val request = InvitePlayerRequest(roomId, uid, position)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    /**
     * 踢下麦并锁麦
     */
    suspend fun kickAndLockSeat(
        roomId: Long,
        uid: Long,
        position: Int,
    ): PBResult<RemovePlayerAndClosePositionRsp> {
        val request = KickAndLockSeatRequest(roomId, uid, position)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    /**
     * 踢出房间
     */
    suspend fun kickOutRoom(
        roomId: Long,
        uid: Long,
    ): PBResult<RemoveUserRsp> {
        val request = KickOutRoomRequest(roomId, uid)
        storeRequest(request)
        return request.loadDataSuspend()
    }

    private fun storeRequest(request: AbstractPBRequest<*, *>) {
        val key = request::class.java.simpleName
        requestMap[key] = WeakReference(request)
    }

    private fun <T : AbstractPBRequest<*, *>> cancelRequest(key: KClass<T>) {
        // Reads the same simple-name key that storeRequest wrote. A missing entry, or a reference
        // already cleared, leaves nothing to cancel.
        requestMap[key.simpleName]?.let {
            it.get()?.cancel()
        }
    }
}
