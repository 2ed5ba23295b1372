/*
 * Events the audience room sends to its modules; the admin and hide callbacks do nothing by
 * default.
 */
package com.tencent.bbg.minilive.debug.audience

import com.tencent.ilive.minicore.RoomSession

/**
 * 暴露给每个模块的事件
 */
interface OnEnterRoomListener {
    fun onEnterSuccess(roomSession: RoomSession?)
    fun onEnterRoomFailed()
    fun onAdminHandle(isAdmin: Boolean) {}
    fun destroy()
    fun hideView() {}
}
