/*
 * Room-stream action reporting an enter-room result: the response code defaults to ErrCode.SUCC,
 * the message to empty, and the room id and entry milliseconds to 0.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode

data class EnterRoomAction(
    val rspCode: Int = ErrCode.SUCC.value,
    val rspMsg: String = "",
    val enterRoomId: Long = 0L,
    val enterTimeMs: Long = 0L
) : RoomLiveStreamAction
