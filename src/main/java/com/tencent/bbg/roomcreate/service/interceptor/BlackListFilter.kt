/*
 * Pass-through step in a suspend interceptor chain that prepares a RoomPrepareResult from a
 * Context; it filters nothing.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import android.content.Context
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.base.framework.interceptor.SuspendChain
import com.tencent.bbg.base.framework.interceptor.SuspendProcessor

class BlackListFilter: SuspendProcessor<Context, RoomPrepareResult> {
    override suspend fun proceed(
        chain: SuspendChain<Context, RoomPrepareResult>,
        model: Context
    ): Result<RoomPrepareResult> {
        // Forwards the unchanged Context and returns the next step's Result as-is, including
        // failures.
        return chain.next(model)
    }
}
