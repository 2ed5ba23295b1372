/*
 * Redux State holding the same three video objects as RoomLiveStreamVideoInfoAction, each null
 * until a value is set.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase

/**
 * Here the audience live case is named case, while the action names it audienceLiveCase.
 */
data class RoomLiveStreamVideoInfoStates(
    val player: AVPlayerBuilderServiceInterface? = null,
    val watchMediaInfo: LiveWatchMediaInfo? = null,
    val case: IChatRoomAudienceLiveCase? = null
) : State
