/*
 * Room-entry data that is written to a Parcel in a fixed field order and rebuilt by CREATOR in
 * that same order; isLegal checks that at least one of its two ids is usable.
 */
package com.tencent.bbg.api

import android.os.Parcel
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
    fun isLegal(): Boolean {
        // Illegal only when both ids are missing: uniRoomId null with roomId null or 0 gives
        // false, while a blank uniRoomId with roomId 5 passes.
        if (uniRoomId.isNullOrBlank() && (roomId ?: 0L) <= 0) {
            return false
        }

        return true
    }

    // Written out by hand: the build runs no Parcelize compiler plugin.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniRoomId)
        // writeValue keeps a null roomId distinct from zero.
        parcel.writeValue(roomId)
        // Booleans travel as 1 or 0; the reader treats only 1 as true.
        parcel.writeInt(if (isAnchor) 1 else 0)
        parcel.writeSerializable(gameInfo)
        parcel.writeInt(if (isNewPlayer) 1 else 0)
        parcel.writeInt(if (isBackToRoom) 1 else 0)
        parcel.writeInt(if (isContinueLive) 1 else 0)
        parcel.writeInt(if (isAutoJoinSeat) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JumpLiveRoomBean> {
            // Reads must follow writeToParcel's order exactly, or every later field shifts.
            override fun createFromParcel(parcel: Parcel) = JumpLiveRoomBean(
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readInt() == 1,
                parcel.readSerializable() as GameInfo?,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<JumpLiveRoomBean>(size)
        }
    }
}
