/*
 * Gathers every slice of live-stream room state into one immutable value that satisfies the redux
 * State interface. Each property defaults to a newly built sub-state, so calling the constructor
 * with no arguments yields a complete initial state. An update is made with the data-class copy,
 * which swaps one slice and keeps the same references for the rest.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameListState
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameState
import com.tencent.bbg.roomlive.rewardlist.model.RewardRankState

/**
 * updateGameData is the only default built with an argument: an UpdateGameState wrapping an
 * empty-constructed UpdateGameListState. The generated equals compares all twenty properties, so a
 * change to any one slice makes the whole state unequal.
 */
data class RoomLiveStreamStates(
    val liveStreamInitState: RoomLiveStreamInitState = RoomLiveStreamInitState(),
    val liveStreamUpdateState: RoomLiveStreamUpdateState = RoomLiveStreamUpdateState(),
    val videoInfoStates: RoomLiveStreamVideoInfoStates = RoomLiveStreamVideoInfoStates(),
    val streamGameStates: RoomLiveStreamGameStates = RoomLiveStreamGameStates(),
    val roomRoleStates: RoomRoleStates = RoomRoleStates(),
    val updateMickBtnState: UpdateMicBtnState = UpdateMicBtnState(),
    val updateRoomSeatState: UpdateRoomSeatState = UpdateRoomSeatState(),
    val roomSeatState: RoomSeatState = RoomSeatState(),
    val updateCloseRoomState: UpdateCloseRoomState = UpdateCloseRoomState(),
    val realTimeUpdateState: RealTimeUpdateState = RealTimeUpdateState(),
    val updateGameData: UpdateGameState = UpdateGameState(UpdateGameListState()),
    val showDialogState: RoomShowDialogState = RoomShowDialogState(),
    val danMuState: RoomDanMuState = RoomDanMuState(),
    val newbieGuideState: NewbieGuideState = NewbieGuideState(),
    val showModeGuideState: ShowModeGuideState = ShowModeGuideState(),
    val exitRoomState: ExitRoomState = ExitRoomState(),
    val rewardRankState: RewardRankState = RewardRankState(),
    val roomLiveStreamGiftState: GiftDialogState = GiftDialogState(),
    val danmuInputState: DanMuInputState = DanMuInputState(),
    val enterRoomState: EnterRoomState = EnterRoomState()
) : State
