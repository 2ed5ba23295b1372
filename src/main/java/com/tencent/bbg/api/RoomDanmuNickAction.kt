/*
 * Room live-stream action whose only payload is a user's uid.
 */
package com.tencent.bbg.api

data class RoomDanmuNickAction(val uid: Long) : RoomLiveStreamAction
