/*
 * Holds a single default limit constant for the live-room game feature.
 */
package com.tencent.bbg.roomlive.model

object LiveRoomGameConstant {
    const val DEFAULT_LIMIT = 16
}
