/*
 * Switches a reward-rank request loop on and off for the current live room through a redux-style
 * store. Construction hooks RewardRankMiddleware into the store, and the foreground, background
 * and room-exit methods dispatch LoopRequestRewardRankAction with start true or false.
 */
package com.tencent.bbg.roomlive.rewardlist.model

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.Store
import com.tencent.bbg.redux.StoreViewModel
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStoreDataHelper
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import kotlinx.coroutines.ExperimentalCoroutinesApi

class RewardRankViewModel @ExperimentalCoroutinesApi constructor(store: Store<RoomLiveStreamStates, RoomLiveStreamAction>) :
    StoreViewModel<RoomLiveStreamStates, RoomLiveStreamAction, Store<RoomLiveStreamStates, RoomLiveStreamAction>>(
        store
    ) {

    init {

        // Registered during construction, so it is in place before any method below can dispatch a
        // loop action.
        store.addMiddleware(RewardRankMiddleware(this, store))
    }


    fun onAppForeground() {
        // The room id comes from a null-safe chain, so it is null when the state, room info or
        // room is not yet present; the start action is dispatched even then.
        dispatchAction(
            LoopRequestRewardRankAction(
                start = true,
                roomId = getState().value?.liveStreamUpdateState?.roomAllInfo?.room?.room_id
            )
        )
    }

    /**
     * Stops the loop without a room id, since stopping needs only start = false.
     */
    fun onAppBackground() {
        dispatchAction(LoopRequestRewardRankAction(start = false))
    }

    fun exitRoom() {
        dispatchAction(LoopRequestRewardRankAction(start = false))
    }

    /**
     * 是否是房主
     */
    fun isRoomOwner(): Boolean = RoomLiveStoreDataHelper.isRoomOwner(getStore().curState)

}
