/*
 * Lets a view model factory for room fragments be produced on demand, each one wrapping the same
 * redux store that holds the room live stream states and accepts its actions.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.Store
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

internal class StoreRoomFragmentViewModelFactoryProvider(
    private val store: Store<RoomLiveStreamStates, RoomLiveStreamAction>
) : () -> StoreRoomFragmentViewModelFactory {

    /**
     * Each call builds a new factory, but every factory shares the store captured at construction.
     */
    override fun invoke(): StoreRoomFragmentViewModelFactory {
        return StoreRoomFragmentViewModelFactory(store)
    }
}
