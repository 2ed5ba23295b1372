/*
 * Wraps a single RoomRoleType in a RoomLiveStreamAction for dispatch.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class RoomRoleAction(val roomRoleType: RoomRoleType) : RoomLiveStreamAction
