package com.tencent.bbg.roomlive.model.push

import com.google.gson.annotations.SerializedName

/**
 * 匹配失败的推送通知
 *
 * @param code 错误码
 * @param roomId 房间号
 */
data class MatchFailPush(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("room_id")
    val roomId: Long = 0,
)
