/*
 * Action carrying a new mickOpen flag, false by default, for the room live stream.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

data class UpdateMickOpenAction(
    val mickOpen: Boolean = false
) : RoomLiveStreamAction
