/*
 * Saves a user's custom room name in KV under the user id followed by a fixed suffix and reads it
 * back; a null id skips the write and reads null.
 */
package com.tencent.bbg.base.framework.helper

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV

object RoomNameHelper {
    private const val DBSuffix = "customizedRoomName"
    private const val TAG = "RoomNameHelper"

    /**
     *  存储修改后的房间名字
     */
    fun storeRoomName(userId: Long?, roomName: String) {
        userId ?: return
        Logger.d(TAG, "store customized room name:$roomName")
        KV.put("$userId$DBSuffix", roomName)
    }

    /**
     * 获取修改后的房间名字
     */
    fun requireRoomName(userId: Long?): String? {
        userId ?: return null
        return KV.getString("$userId$DBSuffix", null)
    }
}
