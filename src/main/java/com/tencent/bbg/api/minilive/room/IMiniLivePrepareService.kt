/*
 * Prepares and starts a host's live broadcast through suspend calls that report a
 * MiniLivePrepareResult. The interface is declared with Prototype scope rather than Singleton, and
 * reset clears its state.
 */
package com.tencent.bbg.api.minilive.room

import androidx.annotation.Keep

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Prototype")
@Keep
interface IMiniLivePrepareService {
    suspend fun prepareLive(resumeLast: Boolean): MiniLivePrepareResult

    suspend fun startMiniLive(miniLiveRoomId: Long, title: String, cover: String): MiniLivePrepareResult

    fun isLivePrepared(miniLiveRoomId: Long): Boolean

    /** 重置状态 */
    fun reset()
}
