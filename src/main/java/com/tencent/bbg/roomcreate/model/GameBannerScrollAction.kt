package com.tencent.bbg.roomcreate.model

/**
 * 前台栏上、下滚动事件
 **/
data class GameBannerScrollAction(val position: Int) : RoomCreateAction
