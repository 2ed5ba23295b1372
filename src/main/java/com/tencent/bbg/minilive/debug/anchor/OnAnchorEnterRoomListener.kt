/*
 * Callback for when the anchor enters a room; implementers need only onAnchorEnterRoom, since
 * hideView and destroy default to empty bodies.
 */
package com.tencent.bbg.minilive.debug.anchor

import com.tencent.ilive.minicore.RoomSession

interface OnAnchorEnterRoomListener {
    fun onAnchorEnterRoom(roomSession: RoomSession?)
    fun hideView() {}
    fun destroy() {}
}
