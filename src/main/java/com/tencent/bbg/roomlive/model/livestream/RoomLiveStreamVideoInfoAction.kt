/*
 * Bundles the player builder service, the watch media info and the audience live case into one
 * RoomLiveStreamAction, so all three travel in a single dispatch.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase

/**
 * Every field is nullable, so an action can carry some of the three objects without the others.
 */
data class RoomLiveStreamVideoInfoAction(val player: AVPlayerBuilderServiceInterface?,
                              val watchMediaInfo: LiveWatchMediaInfo?,
                              val audienceLiveCase: IChatRoomAudienceLiveCase?
) : RoomLiveStreamAction
