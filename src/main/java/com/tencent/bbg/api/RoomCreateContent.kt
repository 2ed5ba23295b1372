/*
 * Distinct integer codes telling the two room-creation error kinds apart.
 */
package com.tencent.bbg.api

object RoomCreateContent {
    const val ROOM_CREATE_LIVE_PREPARED_ERROR = 1
    const val ROOM_CREATE_LIVE_REQUEST_ERROR = 2
}
