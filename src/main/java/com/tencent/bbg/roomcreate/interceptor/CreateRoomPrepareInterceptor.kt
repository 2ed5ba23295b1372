/*
 * Guards navigation to room-creation routes. For activity postcards, it runs the room-create
 * filter on a background coroutine and lets navigation go on only when the filter completes,
 * passing the new room ID along. Any other postcard continues unchanged.
 */
package com.tencent.bbg.roomcreate.interceptor

import android.content.Context
import com.tencent.bbg.api.IRoomCreateService
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.redux.Injection
import com.tencent.qqlive.modules.vbrouter.facade.AbsRoutePostcard
import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard
import com.tencent.qqlive.modules.vbrouter.facade.callback.InterceptorCallback
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.launch

class CreateRoomPrepareInterceptor: IInterceptor {
    override fun process(
        postcard: AbsRoutePostcard<*, *>?,
        callback: InterceptorCallback?
    ) {
        if (postcard is RouteActivityPostcard) {
            Injection.workScope.launch {
                // getOrNull turns a failed Result into null, so a failure interrupts navigation
                // just like any result that is not OnComplete.
                val result = RAFT.get(IRoomCreateService::class.java).processRoomCreateFilter(postcard.requestContext).getOrNull()
                if(result is RoomPrepareResult.OnComplete) {
                    // The room ID is placed in the bundle before onContinue, so the target
                    // activity receives it.
                    postcard.bundle.putLong("ROOM_CREATE_ROOM_ID", result.roomId)
                    callback?.onContinue(postcard)
                } else {
                    callback?.onInterrupt(postcard)
                }
            }
        } else {
            callback?.onContinue(postcard)
        }
    }
    override fun init(context: Context?) {
    }
}
