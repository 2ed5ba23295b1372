/*
 * Callback that RoomGameSateMonitor invokes with each changed room game context.
 */
package com.tencent.bbg.roomlive.game.manager

/**
 * 房间游戏状态管理观察者
 */
interface IRoomGameStateObserver {
    fun doAction(context: RoomGameStateContext)
}
