/*
 * Pairs a Room with its update time, which defaults to SystemClock.elapsedRealtime() at
 * construction: milliseconds since boot, not wall-clock time.
 */
package com.tencent.bbg.universal.cell

import android.os.SystemClock

import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room

data class UpdatedRoomInfo constructor(
    val room: Room,
    val updateTimeMs: Long = SystemClock.elapsedRealtime()
)
