package com.tencent.bbg.roomlive.model.livestream

/**
* Actions used to request room-live dialogs.
*/
enum class RoomShowDialogActionType {
    /**
     * RoomShowDialogAction.actionData is untyped Any, so each type fixes its payload.
     */
    INVITE,
    PROFILE
}
