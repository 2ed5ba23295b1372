package com.tencent.bbg.api

import com.tencent.bbg.redux.Action

/**
 * Sealed, so every room live stream action must be declared in this package and module.
 */
sealed interface RoomLiveStreamAction : Action
