package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.State

/**
 * 前台栏上、下滚动事件
 **/
data class GameBannerScrollStates(
    val position: Int = 0
) : State
