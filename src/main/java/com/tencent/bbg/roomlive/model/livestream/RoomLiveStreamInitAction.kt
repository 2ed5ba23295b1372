package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.RoomLiveStreamAction

/**
 * @Description  初始化游戏参数
 */
data class RoomLiveStreamInitAction(
    /**是否第一次初始化*/
    val isFirstInit: Boolean,
    /** 跳转直播间的入参 **/
    val jumpLiveRoomBean: JumpLiveRoomBean
) : RoomLiveStreamAction
