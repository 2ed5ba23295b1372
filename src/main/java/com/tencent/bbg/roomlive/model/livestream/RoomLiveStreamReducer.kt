/*
 * Combines per-slice reducers into one reducer for the live room state. Each call runs every slice
 * reducer against the same old state and action, then builds a new RoomLiveStreamStates from the
 * results. Most slices are replaced only when the action has their matching type and otherwise
 * keep their previous value. Because no slice reads another's result, the order of the calls does
 * not matter. The game-data and reward-rank slices go to separate reducer objects, which are
 * created lazily on first use.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.Reducer
import com.tencent.bbg.roomlive.model.livestream.game.RoomLiveGameReducer
import com.tencent.bbg.roomlive.rewardlist.model.RewardRankReducer

class RoomLiveStreamReducer : Reducer<RoomLiveStreamStates, RoomLiveStreamAction> {

    private val gameReducer by lazy { RoomLiveGameReducer() }

    private val rewardRankListReducer by lazy { RewardRankReducer() }

    override fun reduce(
        currentState: RoomLiveStreamStates,
        action: RoomLiveStreamAction
    ): RoomLiveStreamStates {
        //初始化房间数据
        val liveStreamInitState = roomLiveStreamInitReducer(currentState, action)
        val liveStreamUpdateState = roomUpdateReducer(currentState, action)
        val videoInfoState = roomLiveInfoReducer(currentState, action)
        val gameState = roomLiveGameStateReducer(currentState, action)
        val roomRoleStates = roomRoleStateReducer(currentState, action)
        val mickBtnState = updateMicBtnStateReducer(currentState, action)
        val roomSeatState = updateRoomSeatStateReducer(currentState, action)
        val closeRoomState = updateCloseRoomReducer(currentState, action)
        // Example: for RealTimeUpdateAction(room), realTimeUpdateState becomes a new slice holding
        // room. The other 16 slices reduced in this file pass through unchanged, while the
        // game-data and reward-rank results depend on their own reducers.
        val realTimeState = updateRealTimeUpdateReducer(currentState, action)
        // The nested reducers receive only their own slice but every action, not just game or
        // reward actions.
        val updateGameDataState = gameReducer.reduce(currentState.updateGameData, action)
        val showDialogState = dialogStateReducer(currentState, action)
        val danMuState = danMuStateReducer(currentState, action)
        val newbieGuideState = newbieGuideReducer(currentState, action)
        val modeGuideState = modeGuideReducer(currentState, action)
        val exitRoomState = exitRoomReducer(currentState, action)
        val rewardRankState =
            rewardRankListReducer.reduce(currentState.rewardRankState, action)
        val roomLiveStreamGiftState = roomLiveStreamGiftReducer(currentState, action)
        val danmuInputState = danmuInputReducer(currentState, action)
        val enterRoomState = enterRoomReducer(currentState, action)
        // A new RoomLiveStreamStates is built on every call, even when no slice matched the
        // action.
        return RoomLiveStreamStates(
            liveStreamInitState = liveStreamInitState,
            liveStreamUpdateState = liveStreamUpdateState,
            videoInfoStates = videoInfoState,
            streamGameStates = gameState,
            roomRoleStates = roomRoleStates,
            updateMickBtnState = mickBtnState,
            updateRoomSeatState = roomSeatState,
            updateCloseRoomState = closeRoomState,
            realTimeUpdateState = realTimeState,
            updateGameData = updateGameDataState,
            showDialogState = showDialogState,
            danMuState = danMuState,
            newbieGuideState = newbieGuideState,
            showModeGuideState = modeGuideState,
            exitRoomState = exitRoomState,
            rewardRankState = rewardRankState,
            roomLiveStreamGiftState = roomLiveStreamGiftState,
            danmuInputState = danmuInputState,
            enterRoomState = enterRoomState
        )
    }

    /**
     * Sets the state to the action's show flag; any other action keeps the slice.
     */
    private fun danmuInputReducer(
        currentState: RoomLiveStreamStates,
        action: RoomLiveStreamAction?
    ): DanMuInputState {
        return if (action is DanMuInputAction) {
            DanMuInputState(action.show)
        } else currentState.danmuInputState
    }

    /**
     * Same pattern for the gift dialog: its state keeps the last ShowGiftDialogAction's flag.
     */
    private fun roomLiveStreamGiftReducer(
        state: RoomLiveStreamStates,
        action: RoomLiveStreamAction?
    ): GiftDialogState {
       return if(action is ShowGiftDialogAction){
           GiftDialogState(action.show)
       }else state.roomLiveStreamGiftState
    }
}

/**
 * Only an ExitRoomAction sets this slice, and always to true. Nothing in this reducer resets it,
 * so it stays true for all later actions.
 */
private fun exitRoomReducer(
    state: RoomLiveStreamStates,
    action: RoomLiveStreamAction?
): ExitRoomState {
    return if (action is ExitRoomAction) {
        ExitRoomState(true)
    } else state.exitRoomState
}

/**
 * Holds the room id and entry time of the latest EnterRoomAction. Other actions keep the previous
 * entry.
 */
private fun enterRoomReducer(
    state: RoomLiveStreamStates,
    action: RoomLiveStreamAction?
): EnterRoomState {
    return if(action is EnterRoomAction){
        EnterRoomState(action.enterRoomId, action.enterTimeMs)
    }else state.enterRoomState
}

/**
 * The new slice is built only from the action's player, media info and live case. Nothing is
 * merged from the old slice.
 */
fun roomLiveInfoReducer(
    currentState: RoomLiveStreamStates,
    action: RoomLiveStreamAction
): RoomLiveStreamVideoInfoStates {
    if (action is RoomLiveStreamVideoInfoAction) {
        return RoomLiveStreamVideoInfoStates(
            player = action.player,
            watchMediaInfo = action.watchMediaInfo,
            case = action.audienceLiveCase
        )
    }
    return currentState.videoInfoStates
}


/**
 * Holds the game state of the latest RoomLiveGameStateAction and ignores every other action.
 */
fun roomLiveGameStateReducer(
    currentState: RoomLiveStreamStates,
    action: RoomLiveStreamAction
): RoomLiveStreamGameStates {
    if (action is RoomLiveGameStateAction) {
        return RoomLiveStreamGameStates(
            gameState = action.gameState
        )
    }
    return currentState.streamGameStates
}

/**
 * Holds the role type of the latest RoomRoleAction and ignores every other action.
 */
fun roomRoleStateReducer(
    currentState: RoomLiveStreamStates,
    action: RoomLiveStreamAction
): RoomRoleStates {
    if (action is RoomRoleAction) {
        return RoomRoleStates(
            roomRoleType = action.roomRoleType
        )
    }
    return currentState.roomRoleStates
}

/**
 * 直播间直播信息更新state
 */
private fun roomUpdateReducer(
    state: RoomLiveStreamStates,
    action: RoomLiveStreamAction?
): RoomLiveStreamUpdateState {
    if (action is RoomLiveStreamUpdateAction) {
        return RoomLiveStreamUpdateState(
            code = action.code,
            msg = action.msg,
            roomAllInfo = action.roomAllInfo
        )
    }
    return state.liveStreamUpdateState
}

/**
 * 进入直播间时初始化state,state里会初始化JumpLiveRoomBean对象，给对应的数据赋值
 */
private fun roomLiveStreamInitReducer(
    state: RoomLiveStreamStates, action: RoomLiveStreamAction?
): RoomLiveStreamInitState {
    if (action is RoomLiveStreamInitAction) {
        return RoomLiveStreamInitState(
            jumpLiveRoomBean = action.jumpLiveRoomBean
        )
    }
    return state.liveStreamInitState
}

/**
 * 更新房间麦上用户
 * 比如用户上下麦
 */
private fun updateRoomSeatStateReducer(
    state: RoomLiveStreamStates, action: RoomLiveStreamAction?
): UpdateRoomSeatState {
    if (action is UpdateRoomSeatAction) {
        // The slice holds only the action's list, replacing any earlier seat list as a whole.
        return UpdateRoomSeatState(
            roomSeatModelList = action.roomSeatModelList
        )
    }
    return state.updateRoomSeatState
}

/**
 * 更新麦按钮状态
 */
private fun updateMicBtnStateReducer(
    state: RoomLiveStreamStates, action: RoomLiveStreamAction?
): UpdateMicBtnState {
    if (action is UpdateMicBtnStateAction) {
        return UpdateMicBtnState(
            state = action.state
        )
    }
    return state.updateMickBtnState
}

/**
 * 更新房间状态
 */
private fun updateRealTimeUpdateReducer(
    state: RoomLiveStreamStates, action: RoomLiveStreamAction?
): RealTimeUpdateState {
    if (action is RealTimeUpdateAction) {
        return RealTimeUpdateState(
            roomInfo = action.roomInfo
        )
    }
    return state.realTimeUpdateState
}

/**
 * 是否封邢
 */
private fun updateCloseRoomReducer(
    state: RoomLiveStreamStates, action: RoomLiveStreamAction?
): UpdateCloseRoomState {
    if (action is UpdateCloseRoomAction) {
        return UpdateCloseRoomState(
            isCloseRoom = action.isCloseRoom
        )
    }
    return state.updateCloseRoomState
}

/**
 * 显示对话框
 */
private fun dialogStateReducer(
    state: RoomLiveStreamStates, action: RoomLiveStreamAction?
): RoomShowDialogState {
    if (action is RoomShowDialogAction) {
        // Only the latest dialog request is held. It stays set across unrelated actions until
        // another RoomShowDialogAction replaces it.
        return RoomShowDialogState(
            type = action.actionType,
            data = action.actionData
        )
    }
    return state.showDialogState
}

/**
 * 添加/删除弹幕
 */
private fun danMuStateReducer(
    state: RoomLiveStreamStates, action: RoomLiveStreamAction?
): RoomDanMuState {
    if (action is RoomDanMuAction) {
        // Holds just the latest danmu action type and message, not a list of danmu.
        return RoomDanMuState(
            danMuActionType = action.danMuActionType,
            danMuMsg = action.danMuMsg
        )
    }
    return state.danMuState
}

/**
 * 新手引导，是否需要显示
 */
private fun newbieGuideReducer(
    state: RoomLiveStreamStates,
    action: RoomLiveStreamAction?
): NewbieGuideState {
    if (action is UpdateNeedNewbieGuideAction) {
        return NewbieGuideState(
            needShowNewbieGuide = action.needGuide
        )
    }
    return state.newbieGuideState
}

/**
 * Keeps the show flag of the latest ShowModeGuideAction, separate from the newbie guide flag
 * above.
 */
private fun modeGuideReducer(
    state: RoomLiveStreamStates,
    action: RoomLiveStreamAction?
): ShowModeGuideState {
    if (action is ShowModeGuideAction) {
        return ShowModeGuideState(
            needShowModeGuide = action.showGuide
        )
    }
    return state.showModeGuideState
}
