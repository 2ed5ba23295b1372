package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

/**
 * Action to request showing room-live dialogs.
 *
 * @param actionType dialog type
 * @param actionData payload data for this dialog type
 */
data class RoomShowDialogAction(
    val actionType: RoomShowDialogActionType,
    val actionData: Any
) : RoomLiveStreamAction
