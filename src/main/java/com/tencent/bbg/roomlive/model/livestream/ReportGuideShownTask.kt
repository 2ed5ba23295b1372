/*
 * Records with the server that the newbie guide was shown. It logs, sends one request built from
 * the action's uid and gameId, and logs again only on success. A failed request is neither logged
 * nor retried.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.model.request.NewbieGuideShownRequest
import kotlinx.coroutines.CoroutineScope

internal class ReportGuideShownTask(
    private val action: SendGuideShownAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.d(
            tag = "RoomLiveStreamMiddleware",
            msg = "sending request to tell server that newbie guide has been shown to user"
        )
        // The uid is sent as a one-element list.
        val guideInfos = listOf(action.uid)
        val newbieGuideShownRsp = NewbieGuideShownRequest(guideInfos, action.gameId).loadDataSuspend()
        if (newbieGuideShownRsp.isSuccess()) {
            Logger.d(
                tag = "RoomLiveStreamMiddleware",
                msg = "the appearance of newbie guide is recorded"
            )
        }
    }
}
