/*
 * Registers with RAFT as the IRoomDialogService implementation and passes every dismiss request
 * straight to LiveRoomDialogManager.
 */
package com.tencent.bbg.roomlive.util

import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.api.IRoomDialogService
import com.tencent.raft.raftannotation.RServiceImpl

@RServiceImpl(bindInterface = IRoomDialogService::class)
class RoomDialogServiceImpl : IRoomDialogService {

    override fun dismissFragment(activity: FragmentActivity?, target: String) {
        LiveRoomDialogManager.dismissFragment(activity, target)
    }
}
