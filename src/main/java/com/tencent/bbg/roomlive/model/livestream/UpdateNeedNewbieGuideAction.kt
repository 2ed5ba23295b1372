package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

/**
 * 告知直播间是否需要新手引导
 */
data class UpdateNeedNewbieGuideAction(val needGuide: Boolean) : RoomLiveStreamAction
