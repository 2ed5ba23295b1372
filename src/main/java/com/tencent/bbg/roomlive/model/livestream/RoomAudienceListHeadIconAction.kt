/*
 * Live-stream action that pairs a uid with a game-player flag and a RoomSeatModel, which may be
 * null.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.roomlive.model.RoomSeatModel

data class RoomAudienceListHeadIconAction(val isGamePlayer: Boolean, val roomSeatModel: RoomSeatModel?, val uid: Long): RoomLiveStreamAction
