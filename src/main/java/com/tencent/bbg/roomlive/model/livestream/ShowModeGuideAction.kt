package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

/**
 * 显示模式引导
 */
data class ShowModeGuideAction(val showGuide: Boolean) : RoomLiveStreamAction
