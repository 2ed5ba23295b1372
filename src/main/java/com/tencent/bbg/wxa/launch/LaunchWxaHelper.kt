/*
 * Turns a mini program open into one event stream: package load, then WeChat auth if loading
 * succeeded, then launch if auth succeeded. Each stage re-emits every incoming event before
 * reacting to it, so collectors see all events in order. A failed load or auth ends with
 * OnLaunchWxaFinish(success = false). Upstream work runs on Dispatchers.IO.
 */
package com.tencent.bbg.wxa.launch

import com.tencent.bbg.wxa.LaunchWxaParams
import com.tencent.bbg.wxa.WXMiniOpenEvent
import com.tencent.bbg.wxa.WxaApi
import com.tencent.bbg.wxa.load.LoadDynamicPkgHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@FlowPreview
object LaunchWxaHelper {

    fun launchWxMini(wxaApi: WxaApi, launchWxaParams: LaunchWxaParams): Flow<WXMiniOpenEvent> {
        // Chain: load dynamic package -> WeChat auth -> launch, forwarding every event downstream
        return LoadDynamicPkgHelper.createFlow()
            .flatMapConcat {
                // Emitting first keeps each event ahead of the events it triggers, and
                // flatMapConcat finishes this inner flow before taking the next upstream event.
                flow {
                    emit(it)
                    disposeLoadDynamic(it, launchWxaParams)
                }
            }
            .flatMapConcat {
                flow {
                    emit(it)
                    disposeWxAuth(it, launchWxaParams)
                }
            }.flowOn(Dispatchers.IO)
    }

    private suspend fun FlowCollector<WXMiniOpenEvent>.disposeLoadDynamic(event: WXMiniOpenEvent, launchWxaParams: LaunchWxaParams) {
        if (event is WXMiniOpenEvent.OnLoadPkgFinish) {
            if (event.success) {
                // Collection suspends until the auth flow completes.
                CheckWxAuthTask().createFlow()
                    .collect { emit(it) }
            } else {
                emit(WXMiniOpenEvent.OnLaunchWxaFinish(success = false, launchWxaParams = launchWxaParams))
            }
        }
    }

    private suspend fun FlowCollector<WXMiniOpenEvent>.disposeWxAuth(
        wxAuthEvent: WXMiniOpenEvent,
        launchWxaParams: LaunchWxaParams
    ) {
        // Load events and failure results from the first stage also reach here and are ignored.
        if (wxAuthEvent is WXMiniOpenEvent.OnWXAuthFinish) {
            if (wxAuthEvent.success) {
                LaunchWxaTask(launchWxaParams).createFlow()
                    .collect { emit(it) }
            } else {
                emit(WXMiniOpenEvent.OnLaunchWxaFinish(success = false, launchWxaParams = launchWxaParams))
            }
        }
    }
}
