/*
 * Holds one game room's identifiers and names as an immutable value; every property has a default,
 * so callers may name only the ones they know.
 */
package com.tencent.android.cloudgame.report.cgtdreport.base

data class CGGameRoomInfo(
    val roomId: Long = Long.MIN_VALUE,
    val roundId: String = "",
    val gameId: String = "",
    val gameName: String = "",
    val mapId: String = "",
    val mapName: String = "",
    val modeId: Int = Int.MIN_VALUE,
    val modeName: String = ""
)
