/*
 * Gives the start game model a no-argument function returning IMiniLiveAnchorService, so the
 * service is fetched when needed rather than held as a field.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.raft.raftframework.RAFT

/**
 * Supplies the anchor mini-live service on demand, looked up through RAFT each time it is invoked.
 */
object RoomLiveStartGameModelAnchorMiniLiveServiceProvider : () -> IMiniLiveAnchorService {
    override fun invoke(): IMiniLiveAnchorService {
        return RAFT.get(IMiniLiveAnchorService::class.java)
    }
}
