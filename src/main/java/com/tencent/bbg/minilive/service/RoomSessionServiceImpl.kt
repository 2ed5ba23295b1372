/*
 * Hands out one RoomSession per live room id, creating it through MiniSDK and keeping up to ten in
 * an LRU cache so that repeat calls for the same room reuse the same session. Before creating a
 * session, it initializes the mini live service if that service has not been initialized yet.
 */
package com.tencent.bbg.minilive.service

import androidx.annotation.Keep
import androidx.collection.LruCache

import com.tencent.bbg.AppContext
import com.tencent.bbg.api.minilive.IMiniLiveService
import com.tencent.bbg.api.minilive.room.IRoomSessionService
import com.tencent.bbg.logger.Logger
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

@Keep
@RServiceImpl(IRoomSessionService::class)
class RoomSessionServiceImpl : IRoomSessionService {

    companion object {
        private const val TAG = "RoomSessionServiceImpl"
    }

    /**
     * Keyed by room id alone, so a later call with a different isAnchor gets whichever kind of
     * session was created first.
     */
    private val roomSessionCache = LruCache<Long, RoomSession>(10)

    private val miniLiveService = RAFT.get<IMiniLiveService>(IMiniLiveService::class.java)

    @Synchronized
    override fun getRoomSession(liveRoomId: Long, isAnchor: Boolean): RoomSession {
        var creatRoomSession = roomSessionCache.get(liveRoomId)
        if (creatRoomSession == null) {
            // Initialization is checked only on a cache miss, just before a session is created.
            if (!miniLiveService.hasInit()) {
                miniLiveService.init(AppContext.getApplication())
            }
            creatRoomSession =
                if (isAnchor) MiniSDK.createAnchorRoomSession(liveRoomId) else MiniSDK.createAudRoomSession(
                    liveRoomId
                )
            roomSessionCache.put(liveRoomId, creatRoomSession)
        } else {
            Logger.i(TAG, "getRoomSession  roomId$liveRoomId isAnchor$isAnchor")
        }
        return creatRoomSession
    }

    override fun destroyRoomSession(roomId: Long) {
        val roomSession = roomSessionCache.remove(roomId)
        roomSession?.let {
            MiniSDK.destroyRoomSession(roomSession)
        }
    }

}
