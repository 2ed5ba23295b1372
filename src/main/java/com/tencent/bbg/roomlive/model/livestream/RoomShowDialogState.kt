package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

/**
 * Dialog display state for room-live page.
 *
 * @param type dialog action type
 * @param data payload for current dialog
 */
data class RoomShowDialogState(
    val type: RoomShowDialogActionType? = null,
    val data: Any? = null
) : State
