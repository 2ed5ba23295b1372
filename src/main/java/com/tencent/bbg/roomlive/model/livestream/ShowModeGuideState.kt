package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

/**
 * 显示模式引导
 */
data class ShowModeGuideState(val needShowModeGuide: Boolean = false) : State
