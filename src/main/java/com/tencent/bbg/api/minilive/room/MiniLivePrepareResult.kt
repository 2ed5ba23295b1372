/*
 * Bundles the outcome of a prepare call as a state, optional room info, an error code and an error
 * message. isSuccess is true only for SUCCESS, so REOPEN counts as not successful.
 */
package com.tencent.bbg.api.minilive.room

import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo

data class MiniLivePrepareResult(
    val preparedSate: MiniLivePreparedSate = MiniLivePreparedSate.SUCCESS,
    val liveRoomInfo: LiveApplyRoomInfo? = null,
    val errorCode: Int = 0,
    val errorMsg: String = "",
) {
    val isSuccess: Boolean get() = preparedSate == MiniLivePreparedSate.SUCCESS
}
