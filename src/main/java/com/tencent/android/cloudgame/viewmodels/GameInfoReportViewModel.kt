/*
 * Sends one game-event report to the server per call, never blocking the caller: the request is
 * built from the arguments, awaited on the IO dispatcher and its result logged.
 */
package com.tencent.android.cloudgame.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.android.cloudgame.request.GameInfoReportRequest
import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameInfoReportViewModel: ViewModel() {
    private val TAG: String = "GameInfoReportViewModel"

    fun reportGameInfoToServer(roomId: Long,
                               gameId: String,
                               roundId: String,
                               deviceId: String,
                               eventType: Int,
                               queue_time: Long) {
        // The coroutine belongs to viewModelScope, so it is cancelled along with that scope when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val request = GameInfoReportRequest(roomId, gameId, roundId, deviceId, eventType, queue_time)
            val result = request.loadDataSuspend()
            // The log leaves out eventType and queue_time.
            Logger.i(TAG, "reportGameInfoToServer roomId $roomId gameId $gameId roundId $roundId deviceId $deviceId resule $result")
        }
    }
}
