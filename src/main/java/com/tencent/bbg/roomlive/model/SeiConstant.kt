/*
 * Holds the fixed string keys and values used when building or reading SEI messages: a play key
 * and value, an object name, and type and data keys.
 */
package com.tencent.bbg.roomlive.model

object SeiConstant {
    const val SEI_PLAY_KEY = "seiPlayKey"
    const val SEI_PLAY_VALUE = "SEI_PLAY_VALUE"

    const val VIDEO_SEI_OBJECT = "OnTencentMixInfo"
    const val VIDEO_SEI_TYPE_KEY = "type"
    const val VIDEO_SEI_TYPE_VALUE = "video_sei_type"
    const val VIDEO_SEI_DATA_KEY = "data"
}
