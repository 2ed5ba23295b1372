package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction

/**
 * 麦位状态变更
 */
data class UpdateMicBtnStateAction(val state: MicButtonState) : RoomLiveStreamAction
