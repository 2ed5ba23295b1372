/*
 * Process-wide room state: the current game round id, two view models stored through
 * WeakReferenceDelegate, and a showPing LiveData.
 */
package com.tencent.bbg.roomlive.manage

import androidx.lifecycle.MutableLiveData
import com.tencent.bbg.by.WeakReferenceDelegate
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel

/**
 * 全局的房间信息
 */
object RoomInfoManager {

    var currentGameRoundId: String? = null

    var roomLiveVM by WeakReferenceDelegate<RoomLiveViewModel>()
    var roomStartGameVM by WeakReferenceDelegate<RoomLiveStartGameModel>()
    var showPing = MutableLiveData<Boolean>()

    /**
     * Only the round id is cleared; the view models and showPing keep their values.
     */
    fun release() {
        currentGameRoundId = null
    }
}
