/*
 * Keeps one process-wide record of the room's game state and notifies registered observers when it
 * changes. Callers map a server RoomStatus or a cloud GameState to a RoomGameState with
 * transformRoomGameState, then pass it to observe with the role, the seat-full flag and the room
 * id. observe stores the tuple and notifies observers only when it differs from the last one. A
 * state set through setInterceptState turns the in-game room status into PLAYING instead of START
 * until the room leaves that status.
 */
package com.tencent.bbg.roomlive.game.manager

import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus

/**
 * 房间游戏状态监听器
 */
object RoomGameSateMonitor {
    private val TAG = "RoomGameSate-Monitor"

    // 观察者list
    private val observers by lazy { ArrayList<IRoomGameStateObserver>() }

    // 最新的状态上下文(用于去重处理)
    private var lastContext = RoomGameStateContext()

    // 拦截器状态
    private var interceptState = RoomGameState.START

    /* 注册监听 */
    fun registerObserver(observer: IRoomGameStateObserver) {
        // Duplicates are ignored, so each observer is called at most once per change.
        if (observers.contains(observer)) return
        observers.add(observer)
    }

    fun unregisterObserver() {
        observers.clear()
    }

    fun removeObserver(observer: IRoomGameStateObserver) {
        observers.remove(observer)
    }

    /**
     * 获取游戏状态上下文
     */
    fun getCurRoomGameStateContext(): RoomGameStateContext = lastContext

    /**
     * 动作触发
     */
    @Synchronized
    fun observe(
        roomGameState: RoomGameState?,
        roomRoleType: RoomRoleType,
        isRoomSeatFull: Boolean,
        roomId: Long
    ) {
        // A null state counts as DEFAULT. isSameContext also stores the new tuple in lastContext,
        // so observers receive the updated context and an identical follow-up call notifies
        // nobody.
        if (!isSameContext(roomGameState ?: RoomGameState.DEFAULT, roomRoleType, isRoomSeatFull, roomId)) {
            debugLog("observes=$observers")
            observers.forEach {
                it.doAction(lastContext)
            }
        }
    }

    /**
     * 拦截，设置当前拦截的状态
     */
    fun setInterceptState(roomGameState: RoomGameState) {
        interceptState = roomGameState
    }

    /**
     * 游戏状态映射--roomStatus
     */
    fun transformRoomGameState(roomStatus: RoomStatus): RoomGameState {
        debugLog("transform roomStatus=${roomStatus.name}")
        // This runs before the mapping, so any status other than in-game clears the intercept. For
        // example, after setInterceptState(PLAYING), IN_GAME maps to PLAYING; NORMAL then maps to
        // AWAIT and resets the intercept, and the next IN_GAME maps to START.
        resetInterceptState(roomStatus)

        return when (roomStatus) {
            RoomStatus.ROOM_STATUS_NORMAL,
            RoomStatus.ROOM_STATUS_OFFLINE -> RoomGameState.AWAIT

            RoomStatus.ROOM_SATTUS_MATCHING -> RoomGameState.MATCHING

            RoomStatus.ROOM_STATUS_IN_GAME -> filterInGameState()

            else -> RoomGameState.DEFAULT
        }
    }

    /**
     * 游戏状态映射--gameState
     */
    fun transformRoomGameState(gameState: GameState?): RoomGameState {
        debugLog("transform gameState=${gameState?.name}")
        // This overload leaves the intercept state untouched; null and unlisted states map to
        // DEFAULT.
        return when (gameState) {
            GameState.STOP, GameState.MATCH_CANCEL -> RoomGameState.AWAIT

            GameState.MATCHING -> RoomGameState.MATCHING

            GameState.START_GAME -> RoomGameState.START

            GameState.PLAYING -> RoomGameState.PLAYING

            GameState.RETURN_ROOM, GameState.GET_EXTRA_INFO_FAIL -> RoomGameState.RETURN

            else -> RoomGameState.DEFAULT
        }
    }

    /**
     * 对游戏中状态做过滤，拦截器接口->拦截状态playing
     */
    private fun filterInGameState(): RoomGameState {
        // Any intercept value other than START, even DEFAULT, yields PLAYING.
        val state = if (interceptState != RoomGameState.START) {
            RoomGameState.PLAYING
        } else {
            RoomGameState.START
        }
        debugLog("filterInGameState=${state.name}")
        return state
    }

    /**
     * 重置拦截状态
     */
    private fun resetInterceptState(roomStatus: RoomStatus) {
        if (roomStatus != RoomStatus.ROOM_STATUS_IN_GAME) {
            interceptState = RoomGameState.START
        }
    }

    private fun isSameContext(
        roomGameState: RoomGameState,
        roomRoleType: RoomRoleType,
        isRoomSeatFull: Boolean,
        roomId: Long
    ): Boolean {
        if (lastContext.isRoomSeatFull == isRoomSeatFull &&
            lastContext.roomGameState == roomGameState &&
            lastContext.roomRoleType == roomRoleType &&
            lastContext.roomId == roomId
        ) {
            return true
        }
        lastContext = RoomGameStateContext(roomGameState, roomRoleType, isRoomSeatFull, roomId)

        return false
    }

    private fun debugLog(value: String) {}
}
