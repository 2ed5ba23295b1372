/*
 * A supplier that reads RoomInfoManager's current room live view model on every call rather than
 * holding one, so callers always see the latest.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.RoomLiveViewModel

object RoomLiveViewModelProducer : () -> RoomLiveViewModel? {
    override fun invoke(): RoomLiveViewModel? {
        // May return null when no room live view model is set.
        return RoomInfoManager.roomLiveVM
    }
}
