package com.tencent.bbg.roomlive.model.livestream

/**
* Seat click actions emitted from seat UI.
*/
enum class RoomSeatClickActionType {
    /**
     * Chosen by seat display state; every click also carries the RoomSeatModel.
     */
    CLICK_PLAYER_SEAT,
    CLICK_EMPTY_SEAT,
    CLICK_LOCKED_SEAT
}
