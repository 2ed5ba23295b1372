/*
 * A view model that owns the room-creation store. It adds the middleware to the store when it is
 * constructed.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.Store
import com.tencent.bbg.redux.StoreViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RoomCreateViewModel(
    store: Store<RoomCreateStates, RoomCreateAction> = Store(
        RoomCreateStates(), RoomCreateReducer()
    )
) : StoreViewModel<RoomCreateStates, RoomCreateAction,
        Store<RoomCreateStates, RoomCreateAction>>(store) {

    companion object {
        const val ROOM_ID_INVALID = -1L
    }

    init {
        // The view model passes itself as the middleware's scope, so game-list requests run in its
        // lifecycle.
        store.addMiddleware(RoomCreateMiddleware(this, store))
    }

    /**
     * This field is mutable and separate from the store, so reducers never update it.
     */
    var roomId: Long = ROOM_ID_INVALID
}
