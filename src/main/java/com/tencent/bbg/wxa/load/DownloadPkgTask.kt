/*
 * Reports a fixed, timed download as events: progress 0.1, then 1 after one second, then a
 * successful finish 20 ms later.
 */
package com.tencent.bbg.wxa.load

import com.tencent.bbg.wxa.WXMiniOpenEvent
import com.tencent.bbg.wxa.flow.IFlowTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object DownloadPkgTask: IFlowTask<WXMiniOpenEvent> {

    var downloading = AtomicBoolean(false)

    override fun createFlow(): Flow<WXMiniOpenEvent> {
        // The flow is cold, so each collector replays the whole sequence, delays included.
        return flow {
            emit(WXMiniOpenEvent.OnDownloadProgress("test", 1000, 0.1f))
            delay(1000)
            emit(WXMiniOpenEvent.OnDownloadProgress("test", 1000, 1f))
            delay(20)
            emit(WXMiniOpenEvent.OnDownloadFinish(true, "download suc"))
        }
    }
}
