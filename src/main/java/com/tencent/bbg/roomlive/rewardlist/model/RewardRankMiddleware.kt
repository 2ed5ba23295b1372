/*
 * Runs the side effects for reward-rank actions: single rank fetches, repeating fetches and taps
 * on the rank area. performReducingState sends each matching action to a handler, then always
 * passes the action on through super so the reducers still see it. Fetches run in the lifecycle
 * scope. On success they dispatch RewardRankListAction, which RewardRankReducer turns into state.
 * The repeating fetch uses one shared TimeReceiveManager, which is stopped before each restart and
 * on ON_DESTROY.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.ILifecycleScope
import com.tencent.bbg.redux.Middleware
import com.tencent.bbg.redux.Store
import com.tencent.bbg.roomlive.model.livestream.DanMuInputAction
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import com.tencent.bbg.roomlive.model.livestream.ShowGiftDialogAction
import com.tencent.bbg.roomlive.util.TimeReceiveManager
import com.tencent.raft.raftframework.RAFT

class RewardRankMiddleware(
    private val lifeCycleScope: ILifecycleScope,
    store: Store<RoomLiveStreamStates, RoomLiveStreamAction>
) : Middleware<RoomLiveStreamStates, RoomLiveStreamAction>(store) {

    private val TAG = "RewardRankMiddleware"
    /**
     * Created lazily, so the timer object is only built the first time polling, a stop, or the
     * destroy observer touches it.
     */
    private val timeReceiveManager: TimeReceiveManager by lazy {
        TimeReceiveManager(60 * 1000L, 1L)
    }

    init {
        val liveStreamLifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                timeReceiveManager.stopSendMsg()
            }
        }
        // Registered once at construction so the polling loop does not outlive the owning
        // lifecycle.
        lifeCycleScope.addLifecycleObserver(liveStreamLifecycleObserver)
    }

    override fun performReducingState(
        currentState: RoomLiveStreamStates,
        action: RoomLiveStreamAction,
        next: (Pair<RoomLiveStreamStates, RoomLiveStreamAction>) -> Unit
    ): Boolean {
        //监听RewardRankReducer的action分发
        if (action is LoopRequestRewardRankAction) {
            handleLoopRequestRewardRankAction(action, next, currentState)
        } else if (action is RequestRewardRankAction) {
            handleRequestRewardRankAction(action, next, currentState)
        } else if (action is RewardRankInteractAction) {
            handleRewardRankInteractAction(action, next, currentState)
        }
        // Reached for every action, handled or not; the handlers only launch async work and never
        // call next themselves.
        return super.performReducingState(currentState, action, next)
    }

    private fun handleRequestRewardRankAction(
        action: RequestRewardRankAction,
        next: (Pair<RoomLiveStreamStates, RoomLiveStreamAction>) -> Unit,
        currentState: RoomLiveStreamStates
    ) {
        // The fetch is async, so its result comes back later as a separately dispatched action,
        // not within this reducing pass.
        lifeCycleScope.launch {
            requestRewardRank(action.roomId)
        }
    }

    //榜单区域点击交互
    private fun handleRewardRankInteractAction(
        action: RewardRankInteractAction,
        next: (Pair<RoomLiveStreamStates, RoomLiveStreamAction>) -> Unit,
        currentState: RoomLiveStreamStates
    ) {
        //检查礼物赠送show条件是否满足，如果满足就弹出礼物弹窗，否则弹弹幕
        lifeCycleScope.launch {
            val roomInfo = currentState.liveStreamUpdateState.roomAllInfo?.room
            // Only the room owner counts as manager here; every other role passes false.
            val isManager = currentState.roomRoleStates.roomRoleType == RoomRoleType.ROOM_OWNER
            val isShow = RAFT.get(IGiftService::class.java).isShowGiftEntry(
                isManager,
                true,
                roomInfo
            )
            // Comparing with true treats a null answer like false, so the danmu input opens
            // instead of the gift dialog.
            if (isShow == true) {
                dispatch(ShowGiftDialogAction(true))
            } else {
                dispatch(DanMuInputAction(true))
            }
        }
    }

    private fun handleLoopRequestRewardRankAction(
        action: LoopRequestRewardRankAction,
        next: (Pair<RoomLiveStreamStates, RoomLiveStreamAction>) -> Unit,
        currentState: RoomLiveStreamStates
    ) {
        // Stopping first keeps a single loop on the shared manager: a second start replaces the
        // running loop, and start=false only stops it.
        timeReceiveManager.stopSendMsg()
        if (action.start) {
            timeReceiveManager.startSendMsg {
                requestRewardRank(action.roomId)
            }
        }
    }

    private suspend fun requestRewardRank(roomId: Long?) {
        // Without a room id there is nothing to ask for, so the call does nothing.
        if (roomId == null) {
            return
        }
        val result = RewardRankRepository.getRewardRanList(roomId)
        Logger.i(TAG, "requestRewardRank roomId:$roomId result: $result")
        // A failed request is only recorded by the log line above; no action is dispatched and the
        // shown list keeps its old value.
        if (result.isSuccess()) {
            val rsp = result.asSuccess().data
            dispatch(RewardRankListAction(rsp))
        }
    }


}
