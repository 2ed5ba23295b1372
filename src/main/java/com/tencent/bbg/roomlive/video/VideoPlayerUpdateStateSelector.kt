/*
 * Projects RoomLiveStreamStates onto liveStreamUpdateState. The mapping matches
 * RoomInfoUpdateStateSelector, so both return the same value for the same input.
 */
package com.tencent.bbg.roomlive.video

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamUpdateState

/**
 * 从直播流状态中取出更新状态
 */
object VideoPlayerUpdateStateSelector :
    (RoomLiveStreamStates) -> RoomLiveStreamUpdateState {

    override fun invoke(it: RoomLiveStreamStates): RoomLiveStreamUpdateState = it.liveStreamUpdateState
}
