/*
 * Turns a room/live scheme into a JumpLiveRoomBean and opens the live room through the router,
 * passing other schemes down the chain. process accepts only PAGE or UNKNOWN schemes with that
 * path and runs enterLiveRoom synchronously. It reports the scheme as handled even when
 * enterLiveRoom ends in onError. enterLiveRoom reads the room, anchor and seat options from the
 * query map and accepts both snake_case and camelCase keys. jumpRoom then wraps the bean in a
 * Bundle for the live room router.
 */
package com.tencent.bbg.module.scheme.interceptor

import android.content.Context
import android.os.Bundle
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.SchemeType
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeChain
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import com.tencent.bbg.router.RouterUtils
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT

/**
 * 默认进入直播间，需要将scheme转换到对应的直播间信息
 */
class DefaultLiveInterceptor : ISchemeInterceptor {

    companion object {
        private const val TAG = "DefaultLiveInterceptor"
    }

    override fun getPriority(): Int = 0

    override fun process(
        schemeChain: ISchemeChain,
        schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ): SchemeResult {
        if ((schemeInfo.type != SchemeType.PAGE && schemeInfo.type != SchemeType.UNKNOWN) ||
            RouterUtils.parsePathForRouter(schemeInfo.path) != "room/live"
        ) {
            return schemeChain.next(schemeInfo, schemeCallback)
        }
        enterLiveRoom(schemeChain.schemeContext, schemeInfo, schemeCallback)
        return SchemeResult(true)
    }

    private fun enterLiveRoom(
        schemeContext: SchemeContext, schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ) {
        // room_id wins over roomId. Each value is trimmed and must parse as a Long, so room_id=abc
        // with roomId= 42 yields 42.
        var roomId =
            schemeInfo.queries["room_id"]?.firstOrNull()?.trim()?.toLongOrNull()
        if (roomId == null) {
            roomId = schemeInfo.queries["roomId"]?.firstOrNull()?.trim()?.toLongOrNull()
        }

        // Unlike the numeric ids, uniRoomId is kept as raw text, and uni_room_id wins over
        // uniRoomId.
        var uniRoomId = schemeInfo.queries["uni_room_id"]?.firstOrNull()
        if (uniRoomId == null) {
            uniRoomId = schemeInfo.queries["uniRoomId"]?.firstOrNull()
        }

        // At least one of the two ids is needed, and either one alone is enough to build the jump.
        if (roomId == null && uniRoomId == null) {
            Logger.e(TAG, "enterLiveRoom failed $schemeInfo, roomId:$roomId, uniRoomId:$uniRoomId")
            schemeCallback?.onError(schemeContext, schemeInfo)
            return
        }

        var anchorUid =
            schemeInfo.queries["anchor_uid"]?.firstOrNull()?.trim()?.toLongOrNull()
        if (anchorUid == null) {
            anchorUid = schemeInfo.queries["roomOwnerId"]?.firstOrNull()?.trim()?.toLongOrNull()
        }

        // Only a trimmed value of exactly 1 turns auto seat joining on; 0, true or a missing key
        // leave it off.
        val autoJoinSeat =
            schemeInfo.queries["auto_join_seat"]?.firstOrNull()?.trim()?.toIntOrNull() == 1
        val accountInfo =
            RAFT.get(IVBWrapperLoginService::class.java).getLoginAccountInfo()
        val uid = accountInfo?.videoUserId
        // The user counts as the anchor only when the anchor id (anchor_uid, else roomOwnerId)
        // equals the logged-in video user id. No anchor id or no account info gives false.
        val isAnchor = anchorUid != null && anchorUid == uid
        val jumpModel =
            JumpLiveRoomBean(
                uniRoomId = uniRoomId,
                roomId = roomId,
                isAnchor = isAnchor,
                isAutoJoinSeat = autoJoinSeat
            )
        jumpRoom(schemeContext.context, jumpModel)
        schemeCallback?.onComplete(schemeContext, schemeInfo)
    }

    private fun jumpRoom(context: Context, roomInfo: JumpLiveRoomBean) {
        val params = Bundle()
        params.putParcelable("jump_live_room_model", roomInfo)
        RouterUtils.startLiveRoomRouter(context, params)
    }
}
