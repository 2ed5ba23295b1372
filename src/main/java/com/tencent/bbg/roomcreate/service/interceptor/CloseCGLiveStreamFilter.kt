/*
 * A chain step that sends a request to stop the cloud-game TRTC push, then passes the context
 * straight to the next step. The request runs in a coroutine launched on Injection.workScope, so
 * its outcome is only logged and never changes or delays the chain's result.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.content.Context
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.base.framework.interceptor.SuspendChain
import com.tencent.bbg.base.framework.interceptor.SuspendProcessor
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.roomcreate.request.StopTrtcPushRequest
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushReq
import com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc.StopTrtcPushRsp
import kotlin.Result
import kotlinx.coroutines.launch

class CloseCGLiveStreamFilter: SuspendProcessor<Context, RoomPrepareResult>{
    companion object {
        private const val TAG = "CloseCGLiveStreamFilter"
    }

    override suspend fun proceed(chain: SuspendChain<Context, RoomPrepareResult>, model: Context): Result<RoomPrepareResult> {
        // launch returns at once, so proceed does not wait for the stop request to finish.
        Injection.workScope.launch {
            val stopLiveReq: AbstractPBRequest<StopTrtcPushReq, StopTrtcPushRsp> = StopTrtcPushRequest()
            val result = stopLiveReq.loadDataSuspend()
            Logger.i(TAG, "closeCGLiveStreamFilter $result")
        }
        // The returned result comes only from later steps, whether or not the stop request
        // succeeds.
        return chain.next(model)
    }
}
