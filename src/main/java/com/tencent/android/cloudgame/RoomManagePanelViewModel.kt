/*
 * Polls the seat positions of a room round about once per second and posts each successful result
 * to positionLiveData. repeatRequest supplies the room and round and turns polling on, and
 * stopRequest turns it off. The loop ends when the ViewModel is cleared.
 */
package com.tencent.android.cloudgame

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.android.cloudgame.request.GamePositionRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.Position
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RoomManagePanelViewModel : ViewModel() {

    private var positionRequest: GamePositionRequest? = null

    val positionLiveData: MutableLiveData<List<Position>> = MutableLiveData()

    init {
        //麦序需要一直刷新
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                Logger.d(TAG, "jdoe request task")
                // CAN_REQUEST starts true, but requestGamePosition does nothing until
                // repeatRequest has set positionRequest.
                if (CAN_REQUEST) {
                    // Each tick launches a separate request and does not wait for it, so a request
                    // slower than TIME_INTERVAL overlaps the next one.
                    Injection.IOScope.launch {
                        requestGamePosition()
                    }
                }
                delay(TIME_INTERVAL)
            }
        }
    }

    fun repeatRequest(roomId: Long?, roundId: String?) {
        Logger.i(TAG, "repeatRequest: roomId: $roomId, roundId: $roundId")
        // A null id leaves both the previous request and the flag unchanged.
        if (roomId == null || roundId == null) {
            return
        }
        positionRequest = GamePositionRequest(roomId, roundId)
        CAN_REQUEST = true
    }

    private suspend fun requestGamePosition() {
        Logger.d(TAG, "requestGamePosition")
        positionRequest?.apply {
            logTag = TAG
        }?.loadDataSuspend()?.ifSuccess {
            // postValue is used because this runs off the main thread. A null response or null
            // positions posts nothing.
            it?.positions?.let { it1 -> positionLiveData.postValue(it1) }
        }
    }

    fun stopRequest() {
        CAN_REQUEST = false
    }

    companion object {
        private const val TAG = "RoomManagePanelViewModel"
        /**
         * This flag lives in the companion object, so it is shared by every instance. A
         * stopRequest call on one instance pauses polling in all of them.
         */
        private var CAN_REQUEST = true
        private const val TIME_INTERVAL = 1000L
    }
}
