/*
 * Room creation outcome: success carries a JumpLiveRoomBean; failure carries code, message and
 * optional throwable.
 */
package com.tencent.bbg.api

sealed interface RoomCreateResult {
    data class OnComplete(val jumpLiveRoomBean : JumpLiveRoomBean) : RoomCreateResult
    data class OnError(val errorCode: Int, val errorMsg: String, val throwable: Throwable? = null) : RoomCreateResult
}
