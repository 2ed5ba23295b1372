/*
 * Stores the current room id and user uid in KV storage, so the values live beyond this object.
 * Each getter returns 0 when nothing was stored.
 */
package com.tencent.bbg.roomlive.util

import com.tencent.bbg.raft.kv.KV

internal object LiveRoomInfoCache {

    private const val KEY_UID = "key_uid"
    private const val KEY_ROOM_ID = "key_room_id"

    var roomId: Long
        get() {
            return KV.getLong(KEY_ROOM_ID, 0L)
        }
        internal set(value) {
            KV.put(KEY_ROOM_ID, value)
        }

    var uid: Long
        get() {
            return KV.getLong(KEY_UID, 0L)
        }
        internal set(value) {
            KV.put(KEY_UID, value)
        }

}
