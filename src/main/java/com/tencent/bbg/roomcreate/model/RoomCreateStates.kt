/*
 * Root state of room creation, made up of five slices that RoomCreateReducer updates.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.State

data class RoomCreateStates(
    val gameBannerScrollStates: GameBannerScrollStates = GameBannerScrollStates(-1),
    val gameStateReadyStates: GameStateReadyStates = GameStateReadyStates(),
    val prepareCreateRoomStates: PrepareCreateRoomStates = PrepareCreateRoomStates(),
    val roomJumpStates: LiveRoomJumpStates = LiveRoomJumpStates(),
    val gameListStates: UpdateGameListStates = UpdateGameListStates()
) : State
