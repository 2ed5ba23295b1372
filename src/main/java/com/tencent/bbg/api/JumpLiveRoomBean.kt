package com.tencent.bbg.api

import android.os.Parcelable
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import kotlinx.android.parcel.Parcelize

/**
 * 进入房间bean
 */
@Parcelize
data class JumpLiveRoomBean(
    val uniRoomId: String? = null,
    val roomId: Long? = null,
    val isAnchor: Boolean = false,
    val gameInfo: GameInfo? = null,
    val isNewPlayer: Boolean = false,
    val isBackToRoom: Boolean = false,
    val isContinueLive: Boolean = false,
    val isAutoJoinSeat: Boolean = false
) : Parcelable {
    /**
     * A bean can be used if it has a non-blank uniRoomId or a positive roomId.
     */
    fun isLegal(): Boolean {
        // A null roomId counts as 0, so null, 0 and negative ids all fail unless uniRoomId is
        // non-blank.
        if (uniRoomId.isNullOrBlank() && (roomId ?: 0L) <= 0) {
            return false
        }

        return true
    }
}
