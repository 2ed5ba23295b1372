package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

/**
 * Action reporting that the guide has been shown.
 *
 * @param uid current user's uid
 * @param gameId game id of the room where the guide was shown
 */
data class SendGuideShownAction(
    val uid: Long,
    val gameId: String,
) : RoomLiveStreamAction
