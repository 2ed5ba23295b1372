/*
 * Projects RoomLiveStreamStates onto its liveStreamUpdateState, so callers can read or observe
 * just that part. It reads the same field as VideoPlayerUpdateStateSelector.
 */
package com.tencent.bbg.roomlive.video

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamUpdateState

/**
 * 从直播流状态中取出更新状态
 */
object RoomInfoUpdateStateSelector :
    (RoomLiveStreamStates) -> RoomLiveStreamUpdateState {

    override fun invoke(it: RoomLiveStreamStates): RoomLiveStreamUpdateState = it.liveStreamUpdateState
}
