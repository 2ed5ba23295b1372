/*
 * Redux state holding isCloseRoom, which is false unless given at construction.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.redux.State

data class UpdateCloseRoomState(val isCloseRoom: Boolean = false) : State
