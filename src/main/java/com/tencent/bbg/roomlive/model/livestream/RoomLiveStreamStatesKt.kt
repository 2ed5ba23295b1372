/*
 * Declares shared sentinels, where zero marks an absent room ID or timestamp.
 */
@file:JvmName("RoomLiveStreamStatesKt")

package com.tencent.bbg.roomlive.model.livestream

const val ROOM_ID_NONE: Long = 0L

const val TIMESTAMP_UNAVAILABLE: Long = 0L
