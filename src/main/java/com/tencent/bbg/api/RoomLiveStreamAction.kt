package com.tencent.bbg.api

import com.tencent.bbg.redux.Action

/**
 * Room live stream actions, declared in the room packages.
 */
interface RoomLiveStreamAction : Action
