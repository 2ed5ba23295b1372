/*
 * Wraps a seat Position as a data-binding observable, so seat views can bind to its volume, status
 * and mic state. Each bindable setter compares the new value with the old, assigns it, and calls
 * notifyPropertyChanged with its RoomSeatProperty id only on a real change, so setting an equal
 * value triggers no rebind.
 */
package com.tencent.bbg.roomlive.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tencent.trpcprotocol.bbg.room.room.Position
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus

/**
 * Only position is a constructor property, so equals, hashCode and copy use it alone and ignore
 * volume, status and the other fields.
 */
data class RoomSeatModel(var position: Position) : BaseObservable() {

    /**
     * 音量
     */
    @get:Bindable
    var volume: Long = 0
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                notifyPropertyChanged(RoomSeatProperty.VOLUME)
            }
        }

    /**
     * 位置状态
     */
    @get:Bindable
    var status: PositionStatus = position.status ?: PositionStatus.POSITION_STATUS_NOBODY
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                notifyPropertyChanged(RoomSeatProperty.STATUS)
            }
        }

    /**
     * True only for state 0; the unknown state -1 also gives false.
     */
    val isMicOpen: Boolean
        get() = micState == 0

    /**
     * -1未知
     * 0开启
     * 1关闭
     */
    @get:Bindable
    var micState: Int = -1
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                notifyPropertyChanged(RoomSeatProperty.MIC_STATE)
            }
        }

    val isRoomOwner: Boolean
        get() = position.player?.is_owner ?: false

    var isCloudDance: Boolean = false

    /**
     * 是否自己占用位置
     */
    private var self: Boolean = false

    fun setSelf(self: Boolean) {
        this.self = self
    }

    /**
     * Requires both the flag from setSelf and a player on the position, so an emptied seat stops
     * reporting self even if the flag is still true.
     */
    val isSelf: Boolean
        get() = self && position.player != null
}
