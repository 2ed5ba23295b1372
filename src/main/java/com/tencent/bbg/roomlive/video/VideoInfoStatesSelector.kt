/*
 * Projects RoomLiveStreamStates onto its videoInfoStates, letting callers read or observe video
 * info without the rest of the stream state.
 */
package com.tencent.bbg.roomlive.video

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamVideoInfoStates

/**
 * 从直播流状态中取出视频信息状态
 */
object VideoInfoStatesSelector :
    (RoomLiveStreamStates) -> RoomLiveStreamVideoInfoStates {

    override fun invoke(it: RoomLiveStreamStates): RoomLiveStreamVideoInfoStates = it.videoInfoStates
}
