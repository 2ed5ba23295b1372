/*
 * Holds the inputs for taking a seat in a room.
 */
package com.tencent.bbg.roomlive.model.request

/**
 * position defaults to 0 and invitedId to null, and invitedId is mutable.
 */
data class JoinSeatInfo(
    val roomId: Long,
    val position: Int? = 0,
    var invitedId : Long? = null
)
