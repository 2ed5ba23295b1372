package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment

class RoomLiveStreamFragmentMapDialogOnDismissListenerClosure2x1(private val fragment: RoomLiveStreamFragment) :
    CustomBottomSheetFragment.OnDismissListener {
    override fun onDismiss() {
        // The cast assumes the store's current state is RoomLiveStreamStates and throws
        // ClassCastException otherwise.
        if ((fragment.roomLiveViewModel.getStore().curState as RoomLiveStreamStates).showModeGuideState.needShowModeGuide) {
            fragment.showNewBieInviteGuide()
        }
    }
}
