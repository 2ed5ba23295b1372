/*
 * Marker type that all room-creation actions share for the store.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.redux.Action

interface RoomCreateAction : Action
