package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.GiftDialogState
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates

/**
 * Singleton selector that reads roomLiveStreamGiftState out of RoomLiveStreamStates, for observers
 * of that one slice of the room state.
 */
object GiftDialogStateSelector : (RoomLiveStreamStates) -> GiftDialogState {
    /**
     * Selects the gift panel state slice.
     */
    override fun invoke(state: RoomLiveStreamStates): GiftDialogState {
        return state.roomLiveStreamGiftState
    }
}
