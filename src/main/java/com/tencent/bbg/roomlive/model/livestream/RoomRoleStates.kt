/*
 * Redux State holding one RoomRoleType, which is UNKNOWN when built without arguments.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

data class RoomRoleStates(
    val roomRoleType: RoomRoleType = RoomRoleType.UNKNOWN
) : State
