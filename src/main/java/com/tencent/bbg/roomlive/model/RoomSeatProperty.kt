/*
 * Holds the ids RoomSeatModel passes to notifyPropertyChanged for its bindable fields.
 */
package com.tencent.bbg.roomlive.model

internal object RoomSeatProperty {
    /**
     * 音量
     */
    const val VOLUME = 1

    /**
     * 位置状态
     */
    const val STATUS = 2

    /**
     * 麦位状态
     */
    const val MIC_STATE = 3
}
