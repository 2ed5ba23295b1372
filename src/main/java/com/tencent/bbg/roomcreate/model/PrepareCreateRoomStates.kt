/*
 * Holds the room id for the prepare-create-room slice; it defaults to 0.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.State

data class PrepareCreateRoomStates(
    val roomId: Long = 0L
) : State
