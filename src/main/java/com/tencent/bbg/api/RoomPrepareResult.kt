/*
 * Room preparation outcome: success yields the room id; failure carries code, message and optional
 * throwable.
 */
package com.tencent.bbg.api

sealed interface RoomPrepareResult {
    data class OnComplete(val roomId: Long) : RoomPrepareResult
    data class OnError(val errorCode: Int, val errorMsg: String, val throwable: Throwable? = null) : RoomPrepareResult
}
