/*
 * Redux State keeping the entered room id and entry time, both 0 by default.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

data class EnterRoomState(
    val enterRoomId: Long = 0L,
    val enterTimeMs: Long = 0L
) : State
