/*
 * Room creation input: game id required, others optional, public by default.
 */
package com.tencent.bbg.api

data class CreateRoomData(
    val gameId: String,
    val gameMode: Int? = null,
    val mapId: String? = null,
    val isPublic: Boolean = true,
    val title: String? = null
)
