/*
 * Forwards live preparation requests to one lazily created MiniLivePrepareCase that every call on
 * this instance shares.
 */
package com.tencent.bbg.minilive.service

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.room.IMiniLivePrepareService
import com.tencent.bbg.api.minilive.room.MiniLivePrepareResult
import com.tencent.bbg.minilive.room.case_.MiniLivePrepareCase
import com.tencent.raft.raftannotation.RServiceImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext

@Keep
@RServiceImpl(IMiniLivePrepareService::class)
@ExperimentalCoroutinesApi
class MiniLivePrepareServiceImpl : IMiniLivePrepareService {
    /**
     * Created on first use by any method, including the non-suspending isLivePrepared and reset.
     */
    private val prepareCase by lazy { MiniLivePrepareCase() }

    override suspend fun prepareLive(resumeLast: Boolean): MiniLivePrepareResult {
        // prepareLive always runs on the main dispatcher, and the caller suspends until it
        // finishes, whatever thread it called from.
        return withContext(Dispatchers.Main) {
            prepareCase.prepareLive(resumeLast)
        }
    }

    override suspend fun startMiniLive(miniLiveRoomId: Long, title: String, cover: String): MiniLivePrepareResult {
        // Unlike prepareLive, startMiniLive runs in the caller's own coroutine context.
        return prepareCase.startMiniLive(miniLiveRoomId, title, cover)
    }

    override fun isLivePrepared(miniLiveRoomId: Long): Boolean {
        return prepareCase.isLivePrepared(miniLiveRoomId)
    }


    override fun reset() {
        prepareCase.reset()
    }

}
