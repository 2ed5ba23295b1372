/*
 * Redux State holding a single exit flag, which is false by default.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

data class ExitRoomState(
    val exit: Boolean = false
) : State
