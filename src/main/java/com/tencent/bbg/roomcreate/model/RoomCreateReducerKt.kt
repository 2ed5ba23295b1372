/*
 * Pure per-slice reducers. Each one checks for its own action type. If the type matches, it builds
 * a fresh slice from the action's fields. If not, it returns the incoming slice unchanged.
 */
@file:JvmName("RoomCreateReducerKt")

package com.tencent.bbg.roomcreate.model

/**
 * For example, GameBannerScrollAction with position 3 gives GameBannerScrollStates(3), and any
 * other action keeps the current slice.
 */
fun gameBannerScrollReducer(
    gameBannerScrollStates: GameBannerScrollStates, action: RoomCreateAction
): GameBannerScrollStates =
    if (action is GameBannerScrollAction) GameBannerScrollStates(action.position)
    else gameBannerScrollStates

fun gameStateReadyReducer(
    gameStateReadyStates: GameStateReadyStates, action: RoomCreateAction
): GameStateReadyStates = if (action is GameStateReadyAction) {
    // Every field is replaced at once, so values from the earlier ready state are not kept.
    GameStateReadyStates(
        action.isRoomCreateReady, action.isPrepareIng, action.roomInfo, action.msg
    )
} else gameStateReadyStates

fun prepareCreateRoomReducer(
    prepareCreateRoomStates: PrepareCreateRoomStates, action: RoomCreateAction
): PrepareCreateRoomStates = if (action is PrepareCreateRoomAction) {
    PrepareCreateRoomStates(action.roomId)
} else prepareCreateRoomStates

fun roomJumpStatesReducer(
    liveRoomJumpStates: LiveRoomJumpStates, action: RoomCreateAction
): LiveRoomJumpStates = if (action is LiveRoomJumpAction) {
    LiveRoomJumpStates(action.liveRoomBean)
} else liveRoomJumpStates

fun updateGameListReducer(
    updateGameListStates: UpdateGameListStates, action: RoomCreateAction
): UpdateGameListStates = if (action is UpdateGameListAction) {
    // A null list from a failed request replaces any list loaded before.
    UpdateGameListStates(action.gameCfgList)
} else updateGameListStates
