package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

/**
 * 麦位状态变更
 */
data class UpdateMicBtnState(val state: MicButtonState = MicButtonState.DEFAULT) : State
