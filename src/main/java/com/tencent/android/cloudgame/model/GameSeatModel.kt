/*
 * Wraps a round-list Position as an observable seat for data binding. Each setter stores its value
 * and calls notifyPropertyChanged with a GameSeatProperty id only when the value changed, so
 * identical updates cause no rebind.
 */
package com.tencent.android.cloudgame.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.Position
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.PositionStatus

data class GameSeatModel(var position: Position) : BaseObservable() {
    @Bindable
    var volume: Long = 0L
        set(value) {
            val isChanged = field != value
            field = value
            if (isChanged) {
                notifyPropertyChanged(GameSeatProperty.VOLUME)
            }
        }
    @Bindable
    var status = position.status ?: PositionStatus.POSITION_STATUS_NOBODY
        // Always reflects the current position's status
        get() {
            field = position.status ?: PositionStatus.POSITION_STATUS_NOBODY
            return field
        }
        set(value) {
            val isChanged = field != value
            field = value
            if (isChanged) {
                notifyPropertyChanged(GameSeatProperty.STATUS)
            }
        }
    @Bindable
    var micState: Int = -1
        set(value) {
            val isChanged = field != value
            field = value
            if (isChanged) {
                notifyPropertyChanged(GameSeatProperty.MIC_STATE)
            }
        }

    /**
     * Only micState 0 counts as open, so the initial -1 reads as closed.
     */
    val isMicOpen: Boolean
        get() = micState == 0

    override fun toString(): String =
        "GameSeatModel(position=$position, volume=$volume, status=$status)"
}
