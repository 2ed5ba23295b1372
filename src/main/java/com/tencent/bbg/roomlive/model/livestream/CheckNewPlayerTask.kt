/*
 * Runs the newbie check for one game as a suspending task. It sends IsFirstPlayRequest with a
 * single-item list and reads that game's entry from first_play_map, and only an entry that is
 * present becomes an UpdateNeedNewbieGuideAction dispatched through the middleware. A failed
 * request does nothing, not even a log line. For example, with a map of g1 to true, gameId g1
 * dispatches true, while gameId g2 dispatches nothing and logs null.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.model.request.IsFirstPlayRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server whether the user is playing gameId for the first time and feeds the answer back
 * to owner.
 */
class CheckNewPlayerTask(
    private val gameId: String,
    private val owner: RoomLiveStreamMiddleware,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.d("RoomLiveStreamMiddleware", "sending IsNewPlayerRequest to check if user is newbie")
        val isFirstPlayRsp = IsFirstPlayRequest(listOf(gameId)).loadDataSuspend()
        if (isFirstPlayRsp.isSuccess()) {
            val data = isFirstPlayRsp.asSuccess().data
            // A successful response may still carry no body; then nothing is dispatched or logged.
            if (data != null) {
                val newbieResult = data.first_play_map[gameId]
                // A game missing from first_play_map leaves the guide state untouched instead of
                // assuming false.
                if (newbieResult != null) {
                    owner.dispatch(UpdateNeedNewbieGuideAction(newbieResult))
                }
                Logger.d("RoomLiveStreamMiddleware", "Newbie check result: $newbieResult")
            }
        }
    }
}
