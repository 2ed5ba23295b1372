/*
 * One row of the room member management list.
 */
package com.tencent.bbg.minilive.debug.common.util

/**
 * 房间人员管理列表项
 */
class SimpleRoomUser(type: Int) {
    /**
     * Negative types mark section title rows; the positive value of the same size marks that
     * section's user rows, as -1 and 1 for admins.
     */
    companion object {
        const val ADMIN_TITLE = -1
        const val ADMIN_LIST = 1
        const val BAN_CHAT_TITLE = -2
        const val BAN_CHAT_LIST = 2
        const val KICK_OUT_TITLE = -3
        const val KICK_OUT_LIST = 3
    }

    var inRoom = false
    var nickname: String ?= null
    var headUrl: String ?= null
    var uid: Long = 0L

    var type: Int = 0

    init {
        this.type = type
    }

}
