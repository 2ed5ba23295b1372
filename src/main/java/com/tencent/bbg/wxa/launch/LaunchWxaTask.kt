/*
 * Emits a start event, waits two seconds, then emits a successful finish event; both carry the
 * current time in milliseconds.
 */
package com.tencent.bbg.wxa.launch

import com.tencent.bbg.wxa.LaunchWxaParams
import com.tencent.bbg.wxa.WXMiniOpenEvent
import com.tencent.bbg.wxa.flow.IFlowTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LaunchWxaTask(private val params: LaunchWxaParams) : IFlowTask<WXMiniOpenEvent> {
    override fun createFlow(): Flow<WXMiniOpenEvent> {
        return flow<WXMiniOpenEvent> {
            emit(WXMiniOpenEvent.OnStartLaunchWxa(params, System.currentTimeMillis()))
            // If the collector is cancelled during the wait, no finish event is emitted.
            delay(2000)
            emit(WXMiniOpenEvent.OnLaunchWxaFinish(true, params, System.currentTimeMillis()))
        }
    }
}
