/*
 * Gson-mapped push payload naming a room, game, round, user id and nickname; every field defaults
 * to zero or empty.
 */
package com.tencent.android.cloudgame.push

import com.google.gson.annotations.SerializedName

data class ReturnRoomPush(
    @SerializedName("room_id")
    val roomId: Long = 0,
    @SerializedName("game_id")
    val gameId: String = "",
    @SerializedName("round_id")
    val roundId: String = "",
    @SerializedName("uid")
    val uid: Long = 0,
    @SerializedName("nick")
    val nick: String = ""
)
