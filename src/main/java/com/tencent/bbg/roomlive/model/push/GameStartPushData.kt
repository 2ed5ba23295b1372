package com.tencent.bbg.roomlive.model.push

import com.google.gson.annotations.SerializedName

/**
 * 推送的游戏信息
 * @param gameId 游戏Id
 * @param roomId 房间Id
 * @param gamePagName 游戏运行包名
 */
data class GameStartPushData(
    @SerializedName("game_id")
    val gameId: String = "",
    @SerializedName("room_id")
    val roomId: Long = 0,
    @SerializedName("game_pkg_name")
    val gamePagName: String = "",
    @SerializedName("entrance_id")
    val entranceId: Int = 0,
)
