package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.roomlive.model.RoomLiveViewModel

/**
 * Turns RoomLiveViewModel.dispatchAction into a plain (RoomLiveStreamAction) -> Unit, so chat code
 * can feed actions into the room view model through a function value.
 */
class ChatActionDispatcher(private val viewModel: RoomLiveViewModel) : (RoomLiveStreamAction) -> Unit {

    /**
     * Forwards chat view actions unchanged to the room view model for dispatch.
     */
    override fun invoke(action: RoomLiveStreamAction) {
        viewModel.dispatchAction(action)
    }
}
